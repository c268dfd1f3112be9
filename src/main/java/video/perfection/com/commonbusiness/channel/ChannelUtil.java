package video.perfection.com.commonbusiness.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.kg.v1.file.Logger2;

/**
 * The channel the app was built for, from the manifest's "CHANNEL" meta-data ("norelease" when
 * it names none).
 */
public class ChannelUtil {
    private static String channel;

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = null;
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) {
                    Object meta = info.metaData.get("CHANNEL");
                    value = meta != null ? String.valueOf(meta) : null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.e("ChannelUtil", "no package info: " + e);
            }
            channel = value != null ? value : "norelease";
        }
        return channel;
    }
}
