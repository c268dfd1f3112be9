/*
 * Filters pass-through push payloads and hands the ones meant for this app to PushClient. A
 * payload is parsed into an XPushMessage and dropped on Xiaomi devices unless flagged. It is
 * delivered only when its comma-separated package list contains this app's package, and the
 * converted XMessage then goes to PushClient.onReceiverMsg on the handler's thread. Any exception
 * on this path is caught and discarded, so a bad payload ends with no delivery.
 */
package tv.yixia.base.push.sdk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.lanveto.push.L;
import com.lanveto.push.PushClient;
import com.lanveto.util.SystemUitl;
import com.lanveto.util.Unobfuscatable;

import tv.yixia.base.push.PassThroughReceiver;
import tv.yixia.base.push.PushMessageParser;
import tv.yixia.base.push.bean.XPushMessage;

public class XPushMessageReceiver extends PassThroughReceiver implements Unobfuscatable {

    /**
     * Created together with the receiver, so it posts to the looper of the thread that constructed
     * it.
     */
    private Handler mHandler = new Handler();
    private static final String TAG = "XPush";

    /**
     * Read once at construction, so later changes to L.isDebug() don't affect the verbose log.
     */
    public boolean mDebug = L.isDebug();

    @Override
    public void onReceivePassThroughMessage(final Context context, XPushMessage message) {
        try {
            final XMessage xMessage = new XMessage();
            XPushMessage revMsg = PushMessageParser.parse(message.getPayload());
            if (revMsg == null) {
                return;
            }

            if (mDebug) {
                L.v(TAG, "onReceivePassThroughMessage is called. " + revMsg.toString());
            }

            // On Xiaomi devices, a message is kept only if type is "5" or spushForMi equals
            // 1.
            if (!TextUtils.equals(revMsg.type, "5") && SystemUitl.isXiaoMI() && revMsg.spushForMi != 1) {
                L.v(TAG, "xiaomi msg ignore!!! ");
                return;
            }

            // only messages that list this app's package name are delivered
            if (!TextUtils.isEmpty(revMsg.pkgName)) {
                // Entries are compared exactly: "a.b,c.d" matches package "c.d", but "a.b, c.d"
                // does not because of the leading space. An empty pkgName skips delivery entirely.
                String[] targetPackages = revMsg.pkgName.split(",");
                if (targetPackages != null && targetPackages.length > 0) {
                    String packageName = context.getPackageName();
                    boolean isTarget = false;
                    if (packageName != null) {
                        for (String targetPackage : targetPackages) {
                            if (TextUtils.equals(packageName, targetPackage)) {
                                isTarget = true;
                                break;
                            }
                        }
                    }

                    if (isTarget) {
                        PushClient.shared().onReceiverMsgBefore(100, "");
                        xMessage.setMessage(revMsg);
                        // Delivery is posted rather than called inline, and any exception thrown
                        // by onReceiverMsg is swallowed inside the runnable.
                        mHandler.post(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    PushClient.shared().onReceiverMsg(context, xMessage);
                                } catch (Throwable e) {
                                }

                            }
                        });

                        if (L.isDebug()) {
                        }
                    }
                }
            }
        } catch (Throwable e1) {
        }
    }
}
