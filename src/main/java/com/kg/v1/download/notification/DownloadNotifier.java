/*
 * Posts and cancels the download module's system notifications through one shared instance. Three
 * reusable NotificationCompat builders share a single low-importance channel, and each kind of
 * notice is posted under a fixed ID, so a new notice replaces the previous one with the same ID
 * instead of stacking. Progress and per-item status use ID_PROGRESS, result and delete notices use
 * ID_RESULT, and network and storage warnings use ID_NETWORK. Every show method returns null when
 * the enabled flag is off or when building or posting throws; otherwise it returns the posted
 * Notification.
 */
package com.kg.v1.download.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;

import com.example.kgdownload.R;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.util.FormatUtils;

public class DownloadNotifier {
    private static final String TAG = "DownloadNotificationExt";
    /**
     * ID_PROGRESS and ID_RESULT also serve as request codes in createPendingIntent, which keeps
     * their tap intents as separate PendingIntents.
     */
    public static final int ID_PROGRESS = 0x14;
    public static final int ID_RESULT = 0x15;
    public static final int ID_NETWORK = 0x16;
    private static final String CHANNEL_ID = "download";
    private Context context;
    private NotificationManager notificationManager;
    private static DownloadNotifier instance;
    private PendingIntent contentIntent;
    /**
     * The builders are kept and mutated across calls, so any field a method does not set carries
     * over from the previous notice built with the same builder.
     */
    private NotificationCompat.Builder resultBuilder;
    private NotificationCompat.Builder networkBuilder;
    private NotificationCompat.Builder progressBuilder;
    /**
     * Gates every show method; the cancel methods ignore it.
     */
    private boolean enabled = true;
    private static final String PLAYER_PACKAGE = "com.lanveto.player";

    private DownloadNotifier(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only in a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager != null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.kg_down_download), NotificationManager.IMPORTANCE_LOW));
        }
        progressBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        resultBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        networkBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        enabled = true;
        // Tap target built from an empty Intent with request code 0; of the show methods, only
        // showDeleted uses it.
        contentIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Synchronized lazy singleton: the context from the first call is kept, and the context
     * argument of later calls is ignored.
     */
    public synchronized static DownloadNotifier getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadNotifier(context);
        }
        return instance;
    }

    /**
     显示下载中的进度
     */
    public Notification showProgress(DownloadObject downloadObject) {
        if (enabled) {
            // Clamps the sizes for display: negatives become 0 and the downloaded count never
            // exceeds the total. For example, total 1000 with 1200 complete shows as 1000/1000,
            // and total -1 with 300 complete shows as 0/0.
            long totalBytes = downloadObject.totalSize;
            totalBytes = Math.max(0, totalBytes);
            long downloadedBytes = downloadObject.getCompleteSize();
            downloadedBytes = Math.max(0, downloadedBytes);
            downloadedBytes = Math.min(downloadedBytes, totalBytes);
            // The percentage comes from the object's own progress field through an int cast, not
            // from the clamped byte counts, so the two parts of the text can disagree.
            int percent = (int) downloadObject.progress;

            String body = FormatUtils.formatSize(downloadedBytes) + "/" + FormatUtils.formatSize(totalBytes) + " (" + percent + "%)";

            // setWhen(0) uses a fixed time instead of the current one, and setOngoing(true) keeps
            // the notice from being swiped away; priority 1 equals
            // NotificationCompat.PRIORITY_HIGH.
            progressBuilder.setWhen(0)
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker(downloadObject.getBaseName() + " " + "开始缓存")
                    .setContentTitle(downloadObject.getBaseName())
                    .setContentText("正在缓存 " + body)
                    .setOngoing(true)
                    .setPriority(1);

            if (this.context != null) {
                NotificationCompat.Builder builder = progressBuilder;
                // Android rejects a notification without a small icon, so the application's icon
                // is set before every build.
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            // A tap starts an activity for the download action, with the extra "download" set to
            // ID_PROGRESS.
            progressBuilder.setContentIntent(createPendingIntent(ID_PROGRESS));
            try {
                Notification noti = progressBuilder.build();
                notificationManager.notify(ID_PROGRESS, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     该方法功能与方法showProgress()功能类似，加入状态判断，界面更状态更加全面
     */
    public Notification showStatus(DownloadObject downloadObject) {
        if (!enabled) {
            return null;
        }
        // Stays empty for any state not listed below, so such a state posts a notice with no text.
        String contenttext = "";
        // Maps the download state to one text line. Waiting and pausing share the stopped string,
        // while the SD card and network pause reasons use literal text instead of resources.
        switch (downloadObject.state) {
            case WAITING:
            case PAUSING:
                contenttext = this.context.getString(R.string.kg_down_state_stop);
                break;
            case FAILED:
                contenttext  = this.context.getString(R.string.kg_down_state_failure);
                break;
            case PAUSING_SDREMOVE:
                contenttext = "SD卡移除 暂停";
                break;
            case PAUSING_SDFULL:
                contenttext = "SD卡已满 暂停";
                break;
            case FINISHED:
                contenttext = this.context.getString(R.string.kg_down_state_complete);
                break;
            case PAUSING_NO_NETWORK:
                contenttext = "无网络 暂停";
                break;
            case PAUSING_NO_WIFI:
                contenttext = "运营商网络  暂停";
                break;
            case STARTING:
            case DEFAULT:
            case DOWNLOADING:
                // Same clamping and percentage rule as in showProgress.
                long totalBytes = downloadObject.totalSize;
                totalBytes = Math.max(0, totalBytes);
                long downloadedBytes = downloadObject.getCompleteSize();
                downloadedBytes = Math.max(0, downloadedBytes);
                downloadedBytes = Math.min(downloadedBytes, totalBytes);
                int percent = (int) downloadObject.progress;
                String body = FormatUtils.formatSize(downloadedBytes) + "/" + FormatUtils.formatSize(totalBytes) + " (" + percent + "%)";
                contenttext = "正在缓存 " + body;
                break;

            default:
                break;
        }

        progressBuilder.setWhen(0)
                .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                .setTicker(null)
                .setContentTitle(downloadObject.getBaseName())
                .setContentText(contenttext)
                .setOngoing(true)
                .setPriority(1);

        if (this.context != null) {
            NotificationCompat.Builder builder = progressBuilder;
            builder.setSmallIcon(this.context.getApplicationInfo().icon);
        }
        // No content intent is set here, so the tap target is whatever the last showProgress call
        // left on the builder, or none.
        try {
            Notification noti = progressBuilder.build();
            notificationManager.notify(ID_PROGRESS, noti);
            return noti;
        } catch (Exception e) {
            return null;
        }
    }

    public Notification showDeleted(String videoName, DownloadObject downloadObject) {
        if (enabled) {
            // The current time plus setAutoCancel(true) give a timestamped, dismissable notice
            // that clears when tapped; it replaces any earlier result notice under ID_RESULT.
            resultBuilder.setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker(videoName + "已删除")
                    .setContentTitle(videoName)
                    .setContentText("已删除该缓存")
                    .setOngoing(false)
                    .setAutoCancel(true);

            if (this.context != null) {
                NotificationCompat.Builder builder = resultBuilder;
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            // Uses the constructor's empty-Intent PendingIntent instead of createPendingIntent.
            resultBuilder.setContentIntent(contentIntent);
            try {
                Notification noti = resultBuilder.build();
                notificationManager.notify(ID_RESULT, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Posts the given result text under ID_RESULT; the same text follows the base name in the
     * ticker.
     */
    public Notification showResult(DownloadObject downloadObject, String result) {
        if (enabled) {
            resultBuilder.setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker(downloadObject.getBaseName() + " " + result)
                    .setContentTitle(downloadObject.getBaseName())
                    .setContentText(result)
                    .setOngoing(false)
                    .setAutoCancel(true);

            if (this.context != null) {
                NotificationCompat.Builder builder = resultBuilder;
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            resultBuilder.setContentIntent(createPendingIntent(ID_RESULT));
            try {
                Notification noti = resultBuilder.build();
                notificationManager.notify(ID_RESULT, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Like showResult, but with a fixed completion text; an earlier result notice is replaced.
     */
    public Notification showFinished(DownloadObject downloadObject) {
        if (enabled) {
            resultBuilder.setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker(downloadObject.getBaseName() + "缓存完成")
                    .setContentTitle(downloadObject.getBaseName())
                    .setContentText("缓存完成")
                    .setOngoing(false)
                    .setAutoCancel(true);

            if (this.context != null) {
                NotificationCompat.Builder builder = resultBuilder;
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            resultBuilder.setContentIntent(createPendingIntent(ID_RESULT));
            try {
                Notification noti = resultBuilder.build();
                notificationManager.notify(ID_RESULT, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    public void cancelResult() {
        notificationManager.cancel(ID_RESULT);
    }

    public void cancelProgress() {
        notificationManager.cancel(ID_PROGRESS);
    }

    /**
     * Network and storage warnings share networkBuilder and ID_NETWORK, so only the latest of them
     * is visible; a tap opens the system Wi-Fi settings screen.
     */
    public Notification showNetworkDisconnected() {
        if (enabled) {
            networkBuilder.setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker("网络提醒")
                    .setContentTitle("网络提醒")
                    .setContentText("网络已经断开")
                    .setOngoing(false)
                    .setAutoCancel(true);
            if (this.context != null) {
                NotificationCompat.Builder builder = networkBuilder;
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            networkBuilder.setContentIntent(createWifiSettingsIntent());
            try {
                Notification noti = networkBuilder.build();
                notificationManager.notify(ID_NETWORK, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Same notice as showNetworkDisconnected, but with Wi-Fi-specific text.
     */
    public Notification showWifiDisconnected() {
        if (enabled) {
            networkBuilder.setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker("网络提醒")
                    .setContentTitle("网络提醒")
                    .setContentText("Wifi 已经断开")
                    .setOngoing(false)
                    .setAutoCancel(true);

            if (this.context != null) {
                NotificationCompat.Builder builder = networkBuilder;
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            networkBuilder.setContentIntent(createWifiSettingsIntent());
            try {
                Notification noti = networkBuilder.build();
                notificationManager.notify(ID_NETWORK, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    /**
     * Posted through the network builder and ID, so it replaces a visible network warning and is
     * replaced by the next one; here the intent creation also falls inside the try.
     */
    public Notification showStorageRemoved() {
        if (enabled) {
            networkBuilder.setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.ic_notification))
                    .setTicker("存储提醒")
                    .setContentTitle("存储提醒")
                    .setContentText("存储卡已经移除")
                    .setOngoing(false)
                    .setAutoCancel(true);
            if (this.context != null) {
                NotificationCompat.Builder builder = networkBuilder;
                builder.setSmallIcon(this.context.getApplicationInfo().icon);
            }
            try {
                networkBuilder.setContentIntent(createWifiSettingsIntent());
                Notification noti = networkBuilder.build();
                notificationManager.notify(ID_NETWORK, noti);
                return noti;
            } catch (Exception e) {
                return null;
            }

        } else {
            return null;
        }
    }

    public void cancelNetwork() {
        notificationManager.cancel(ID_NETWORK);
    }

    /**
     * Re-enables posting; notices skipped while disabled are not re-posted.
     */
    public void enable() {
        enabled = true;
    }

    /**
     * Clears all three IDs, whatever the state of the enabled flag.
     */
    public void cancelAll() {
        notificationManager.cancel(ID_PROGRESS);
        notificationManager.cancel(ID_RESULT);
        notificationManager.cancel(ID_NETWORK);
    }


    @SuppressWarnings("unused")
    private Notification refreshProgress(DownloadObject downloadObject) {
        return showProgress(downloadObject);
    }

    /**
     * The id goes into both the extra and the request code, and FLAG_UPDATE_CURRENT refreshes the
     * extras of an existing PendingIntent with the same request code.
     */
    private PendingIntent createPendingIntent(int id) {
        Intent notificationIntent = new Intent("android.lanmeza.download");
        // NEW_TASK allows starting an activity from a non-activity context, and SINGLE_TOP reuses
        // the activity if it is already on top.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("download", id);
        // FLAG_IMMUTABLE states the PendingIntent's mutability, which Android 12 and later
        // require.
        return PendingIntent.getActivity(context, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same PendingIntent for
     * the system Wi-Fi settings screen.
     */
    private PendingIntent createWifiSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
