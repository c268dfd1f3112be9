/*
 * Reacts to system download broadcasts for two update tasks whose ids are kept in the update
 * config: a manual one (policyUpdateId) and an automatic one (autoUpdateTaskId). Each branch
 * queries DownloadManager by the broadcast's download id and reads the row's status and local uri.
 * A finished manual download is installed at once. A finished automatic download instead posts a
 * notification whose click and swipe intents are broadcast back into onReceive, so installing or
 * deleting the file happens later. Ids that match neither stored value are ignored.
 */
package video.perfection.com.commonbusiness.update;

import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import java.io.File;

import video.perfection.com.commonbusiness.R;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.IoUtils;

/**
 * 下载广播处理
 */
public class DownloadBroadcastReceiver extends BroadcastReceiver {

    /**
     * One fixed id for the auto-download notification: each new notification replaces the previous
     * one, and the click branch cancels it by this id before installing.
     */
    public static final int NOTIFICATION_ID = 12235;

    /**
     * 通知被滑动（删除）
     */
    public static final String ACTION_NOTIFICATION_DELETED = "android.intent.action.DOWNLOAD_NOTIFICATION_DELETED";

    /**
     * Handles three actions. The deleted-notification check is a separate if, outside the else-if
     * chain, so it is tested after the other two. A missing download id extra reads as 0, which
     * matches only a stored id of "0".
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger2.debug("DownloadBroadcastReceiver","action = " + action);

        if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
            long downLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            // Any other download id is ignored, so clicks on unrelated downloads do nothing here.
            if(isManualDownload(downLoadId) || isAutoDownload(downLoadId)) {
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Query query = new Query();
                query.setFilterById(downLoadId);
                Cursor c = dm.query(query);
                try {
                    // No row means the task was removed and nothing happens. Only
                    // STATUS_SUCCESSFUL acts; clicks on pending, running or failed tasks fall out
                    // of the switch.
                    if (c != null && c.moveToFirst()) {
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (!TextUtils.isEmpty(localUri)) {
                            String localPath = new File(Uri.parse(localUri).getPath()).getAbsolutePath();
                            Logger2.info("DownloadBroadcastReceiver", "ACTION_NOTIFICATION_CLICKED status = " + status + "; localPath = " + localPath);
                            switch (status) {
                                case DownloadManager.STATUS_SUCCESSFUL:
                                    if(isManualDownload(downLoadId)) {
                                        DownloadUtils.installApk(context, localPath);
                                    } else if(isAutoDownload(downLoadId)) {
                                        // The completion notification was posted under
                                        // NOTIFICATION_ID, so it is removed before the installer
                                        // opens.
                                        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
                                        DownloadUtils.installApk(context, localPath);
                                        UpdateManager.getInstance().getConfig()
                                                .putBooleanApply("auto_new_app_version_show", true);
                                    }
                                    break;
                            }
                        }
                    }
                } finally {
                    IoUtils.close(c);
                }
            }
        } else if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            long downLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            Logger2.debug("DownloadBroadcastReceiver", "downLoadId = " + downLoadId);
            // Returns before any query unless the id is one of the two stored task ids.
            if(!isManualDownload(downLoadId) && !isAutoDownload(downLoadId)) return;
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Query query = new Query();
            query.setFilterById(downLoadId);
            Cursor c = dm.query(query);
            // A null cursor returns before the try, so the finally below only ever sees a real
            // cursor.
            if (c == null) {
                IoUtils.close(c);
                return;
            }

            try {
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // The failure reason is only logged; no branch reads it.
                    int info = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
                    String title = c.getString(c.getColumnIndex(DownloadManager.COLUMN_TITLE));
                    String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(localUri)) {
                        String localPath = new File(Uri.parse(localUri).getPath())
                                .getAbsolutePath();
                        Logger2.info("DownloadBroadcastReceiver",
                                "ACTION_DOWNLOAD_COMPLETE status = " + status + "; localPath = " + localPath+";info="+info+";title="+title);
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                if(isManualDownload(downLoadId)) {
                                    // A manual download sets manual_new_app_version_show and goes
                                    // straight to the installer.
                                    UpdateManager.getInstance().getConfig()
                                            .putBooleanApply("manual_new_app_version_show", true);
                                    DownloadUtils.installApk(context, localPath);
                                } else if(isAutoDownload(downLoadId)) {
                                    // An automatic download does not install now; the
                                    // notification's intents carry the id back to this receiver.
                                    // The id is narrowed to int for the PendingIntent request
                                    // code.
                                    showDownloadCompleteNotification(context, title, (int) downLoadId);
                                }
                                break;
                        }
                    }
                }
            } catch (Exception e) {

            } finally {
                IoUtils.close(c);
            }

        }
        // Reached when the auto-download notification is swiped away, because its delete intent
        // carries this action and the id.
        if (ACTION_NOTIFICATION_DELETED.equals(action)) {
            long downLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if(isAutoDownload(downLoadId)) {
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Query query = new Query();
                query.setFilterById(downLoadId);
                Cursor c = dm.query(query);
                try {
                    // Runs before the null check, so the tip counts as shown even when the query
                    // returns no cursor.
                    UpdateManager.getInstance().markTipShown();
                    if (c == null) return;
                    if (c.moveToFirst()) {
                        String localUri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                        if (!TextUtils.isEmpty(localUri)) {//通知被删除后,删除已经下载的文件
                            // Only the downloaded file is removed; the DownloadManager row stays.
                            DownloadUtils.deleteRecursively(new File(Uri.parse(localUri).getPath()));
                            Logger2.info("DownloadBroadcastReceiver", "NOTIFICATION_DELETED_ACTION delete File");
                        }
                    }
                } catch (Exception e) {

                } finally {
                    IoUtils.close(c);
                }
            }
        }
    }

    /**
     * True only when a non-empty policyUpdateId is stored and equals the id in decimal. For
     * example, a stored "42" matches 42. A missing or empty value never matches.
     */
    private boolean isManualDownload(long downloadId) {
        String policyUpdateId = UpdateManager.getInstance().getConfig()
                .getString(UpgradeConfig.policyUpdateId, null);
        return !TextUtils.isEmpty(policyUpdateId)
                && TextUtils.equals(policyUpdateId, Long.toString(downloadId));
    }

    /**
     * Same test against autoUpdateTaskId. If both stored values equal the id, the manual branches
     * win in onReceive because they are tested first.
     */
    private boolean isAutoDownload(long downloadId) {
        String autoDownloadId = UpdateManager.getInstance().getConfig()
                .getString(UpgradeConfig.autoUpdateTaskId, null);
        return !TextUtils.isEmpty(autoDownloadId)
                && TextUtils.equals(autoDownloadId, Long.toString(downloadId));
    }

    private void showDownloadCompleteNotification(Context context, String name, int downloadId) {
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The extra is put as a long because onReceive reads it with getLongExtra, which returns
        // the 0 default for an int extra.
        Intent contentIntent = new Intent(DownloadManager.ACTION_NOTIFICATION_CLICKED)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) downloadId);
        Intent deleteIntent = new Intent(ACTION_NOTIFICATION_DELETED)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, (long) downloadId);
        Notification notification;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_notification_d)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_notification_d))
                .setContentTitle(name).setTicker(name)
                .setSound(defaultSoundUri).setWhen(System.currentTimeMillis())
                .setContentIntent(PendingIntent.getBroadcast(context, downloadId, contentIntent, PendingIntent.FLAG_IMMUTABLE))
                .setDeleteIntent(PendingIntent.getBroadcast(context, downloadId, deleteIntent, PendingIntent.FLAG_IMMUTABLE));
        notification = builder.build();
        // Posting under the fixed NOTIFICATION_ID means only one completion notification is shown
        // at a time.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, notification);
    }

}
