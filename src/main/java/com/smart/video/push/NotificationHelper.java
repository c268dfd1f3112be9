/*
 * Builds and posts system notifications for push messages. buildNotification is the core:
 * buildContentIntent chooses the activity a tap opens, content and delete PendingIntents are keyed
 * by the hash of the message id, and a base NotificationCompat builder is assembled. For content
 * types 1 to 5 with an image URL, it downloads the image with loadBitmapWithRetry and adds custom
 * collapsed, heads-up and sometimes expanded layouts filled by fillRemoteViews.
 * showTestNotification feeds a fixed IMessage through the same path. The only shared static state
 * is idCounter and the lazily compiled illegalCharsPattern.
 */
package com.smart.video.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.lanveto.push.IMessage;
import com.lanveto.util.SystemUitl;
import com.kg.v1.util.AppState;
import com.kg.v1.util.StringUtils;
import com.smart.video.MainActivity;
import com.smart.video.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import video.perfection.com.commonbusiness.image.ImageLoadManager;

public class NotificationHelper {

    /**
     * Increments on every test id, test message id and test notify id, so successive test
     * notifications never collide.
     */
    static int idCounter = 1;

    /**
     * Compiled on first use by stripIllegalChars and then reused.
     */
    static Pattern illegalCharsPattern;

    /**
     * Extra key under which the delete broadcast carries the serialized PushMsg.
     */
    public static final String EXTRA_PUSH_ID = "push_extra_id";
    public static final String ACTION_NOTIFICATION_DELETED = AppState.packageName + ".action.NOTIFICATION_DELETED";
    private static final String CHANNEL_ID = "push";

    /**
     * The setters of this message do nothing, so the Flyme text cleanup in buildNotification has
     * no effect on it. Its empty image also keeps it on the plain-notification path.
     */
    public static void showTestNotification() {

        IMessage testMsg = new IMessage() {
            @Override
            public Object getMessage() {
                return null;
            }

            @Override
            public void setMessage(Object msg) {

            }

            @Override
            public int getType() {
                return 100;
            }

            @Override
            public int getMsgType() {
                return 1;
            }

            @Override
            public int getShowType() {
                return 4;
            }

            @Override
            public void setShowType(int showType) {

            }

            @Override
            public String getMsgBody() {
                return null;
            }

            @Override
            public String getTitle() {
                return "看点小视频";
            }

            @Override
            public void setTitle(String title) {

            }

            @Override
            public String getConetnt() {
                return "测试推送内容";
            }

            @Override
            public void setContent(String content) {

            }

            // Every call returns a new value, for example "123test1" and then "123test2". So the
            // notifyId and group that buildNotification reads in separate calls differ.
            @Override
            public String getId() {
                return "123test" + (idCounter++);
            }

            @Override
            public void setId(String id) {

            }

            @Override
            public String getVId() {
                return "6386545505576420352";
            }

            @Override
            public void setVId(String vid) {

            }

            @Override
            public String getMsgId() {
                return "test123" + (idCounter++);
            }

            @Override
            public void setTime(long time) {

            }

            @Override
            public long getTime() {
                return 0;
            }

            @Override
            public boolean nowJump() {
                return false;
            }

            @Override
            public void setNowJump(boolean nowJump) {

            }

            @Override
            public void setContentId(String contentId) {

            }

            @Override
            public String getContentId() {
                return null;
            }

            @Override
            public void setInformType(String informType) {

            }

            @Override
            public String getInformType() {
                return "3030";
            }

            @Override
            public void setContentType(int contentType) {

            }

            @Override
            public int getContentType() {
                return 5;
            }

            @Override
            public void setImage(String image) {

            }

            @Override
            public String getImage() {
                return "";
            }

            @Override
            public void setCMId(String cmId) {

            }

            @Override
            public String getCMId() {
                return "cid";
            }

            @Override
            public void setABId(String abId) {

            }

            @Override
            public String getABId() {
                return "abId";
            }

            @Override
            public void setTaskId(String taskId) {

            }

            @Override
            public String getTaskId() {
                return "taskId";
            }
        };

        // With show type 4 the tap opens DispatchActivity.
        Notification notification = buildNotification(AppState.getContext(), testMsg);
        NotificationManager nManager = (NotificationManager) AppState.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posted under its own id, separate from the notifyId used inside buildNotification for
        // the PendingIntent request codes.
        nManager.notify(("1234" + (idCounter++)).hashCode(), notification);
    }

    public static int getNotificationIcon() {
        return R.mipmap.ic_notification;
    }

    /**
     * Accepts only show types 1, 2, 3 and 4. A null message gives false.
     */
    public static boolean isValidShowType(IMessage head) {
        return head != null && (head.getShowType() == 1 || head.getShowType() == 2
                || head.getShowType() == 3 ||
                head.getShowType() == 4);
    }

    /**
     * Synchronized on the class, so concurrent builds create their intents one at a time.
     */
    public static synchronized Intent buildContentIntent(Context mContext,
                                                         IMessage head) {
        Intent intent = null;
        // Only a valid show type routes through DispatchActivity with the message attached under
        // "key1".
        if (isValidShowType(head)) {
            intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (Build.VERSION.SDK_INT >= 12) {
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            }
            intent.setClass(mContext, DispatchActivity.class);
            intent.putExtra("key1", PushClientProxy.PushMsg.fromMessage(head));
        } else {
            // Any other show type just opens MainActivity with no message data.
            intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setClass(mContext, MainActivity.class);
        }
        return intent;
    }

    /**
     * Requires a non-null head, since getId is called unconditionally. Returns null only when the
     * notification icon resource fails to decode.
     */
    public static Notification buildNotification(Context mContext,
                                                 IMessage head
    ) {
        Intent contentIntent = buildContentIntent(mContext, head);
        int icon = getNotificationIcon();
        // The same resource doubles as the large icon and as the logo bitmap in the custom
        // layouts.
        Bitmap largeIcon = BitmapFactory.decodeResource(
                mContext.getResources(), icon);
        if (largeIcon == null) {
            return null;
        }
        // On devices that SystemUitl.isMeizuFlymeOS() reports, title and content are cleaned by
        // stripIllegalChars and then normalized before use.
        if (SystemUitl.isMeizuFlymeOS()) {
            head.setTitle(StringUtils.normalizeText(stripIllegalChars(head.getTitle())));
            head.setContent((StringUtils.normalizeText(stripIllegalChars(head.getConetnt()))));
        }

        // The hash of the message id is used as the request code of both PendingIntents. Different
        // messages therefore get separate intents instead of overwriting each other's extras.
        int notifyId = head.getId().hashCode();

        // FLAG_UPDATE_CURRENT refreshes the extras when the same id is built again.
        PendingIntent contentPendIntent = PendingIntent.getActivity(mContext,
                notifyId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Fires when the user dismisses the notification and carries the message so the receiver
        // can identify it.
        Intent deleteIntent = new Intent(ACTION_NOTIFICATION_DELETED);
        deleteIntent.putExtra(EXTRA_PUSH_ID, PushClientProxy.PushMsg.fromMessage(head));
        // From API 26 an implicit broadcast no longer reaches a receiver declared in the manifest.
        deleteIntent.setPackage(mContext.getPackageName());
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(mContext, notifyId, deleteIntent, PendingIntent.FLAG_IMMUTABLE);
        // The system default notification sound is used for every push.
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From Android 8 a notification shows only in a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, mContext.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }

        // Each message forms its own group keyed by its id, and none is a summary.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext)
                .setChannelId(CHANNEL_ID)
                .setLargeIcon(largeIcon)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(head.getTitle())
                .setTicker(head.getConetnt())
                .setContentText(head.getConetnt())
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setSound(sound)
                .setGroup(head.getId())
                .setGroupSummary(false)
                .setContentIntent(contentPendIntent)
                .setDeleteIntent(deletePendingIntent);

        // From API 21 a separate 24dp icon resource is used for the status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setSmallIcon(R.mipmap.ic_notification_24);
        } else {
            builder.setSmallIcon(getNotificationIcon());
        }
        Notification notify = null;

        // Rich layouts apply only to content types 1 to 5 with a non-empty image URL. Everything
        // else gets the plain builder output.
        if ((head.getContentType() == 1
                || head.getContentType() == 2
                || head.getContentType() == 3
                || head.getContentType() == 4
                || head.getContentType() == 5)
                && !TextUtils.isEmpty(head.getImage())) {

            // Blocks the calling thread while it retries, up to about ten seconds.
            Bitmap image = loadBitmapWithRetry(head.getImage());
            if (image != null) {
                Bitmap playIcone = BitmapFactory.decodeResource(AppState.getContext().getResources(), R.mipmap.push_notify_play);
                // Types 1 and 2 use the base layout, 3 and 4 the v1 variant, and 5 the v2 variant.
                // The same mapping picks the heads-up layout below.
                int layoutId = R.layout.push_small_content;
                if (head.getContentType() == 3
                        || head.getContentType() == 4) {
                    layoutId = R.layout.push_small_content_v1;
                } else if (head.getContentType() == 5) {
                    layoutId = R.layout.push_small_content_v2;
                }
                RemoteViews rvSmall = new RemoteViews(AppState.getContext().getPackageName(),
                        layoutId);
                fillRemoteViews(rvSmall, head, playIcone, image, largeIcon);

                builder.setCustomContentView(rvSmall);

                // Heads-up notifications get a separate layout set from the same type mapping.
                layoutId = R.layout.push_small_content_fixh;
                if (head.getContentType() == 3
                        || head.getContentType() == 4) {
                    layoutId = R.layout.push_small_content_v1_fixh;
                } else if (head.getContentType() == 5) {
                    layoutId = R.layout.push_small_content_fixh_v2;
                }
                RemoteViews rvSmallFixh = new RemoteViews(AppState.getContext().getPackageName(),
                        layoutId);
                fillRemoteViews(rvSmallFixh, head, playIcone, image, largeIcon);
                builder.setCustomHeadsUpContentView(rvSmallFixh);

                // Records the image-load outcome so success and failure can be counted.
                PushClientProxy.sendPushStat(PushClientProxy.PushMsg.fromMessage(head), "push_load_img_succ");
                // Only types 1, 3 and 5 get an expanded view. Types 2 and 4 keep just the
                // collapsed and heads-up custom views.
                if (head.getContentType() == 1
                        || head.getContentType() == 3
                        || head.getContentType() == 5) {
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    builder.setStyle(style);
                    style.bigPicture(image);
                    style.bigLargeIcon(image);
                    style.setSummaryText(head.getConetnt());
                    builder.setStyle(style);

                    RemoteViews rvMediaUnfold = new RemoteViews(AppState.getContext().getPackageName(),
                            R.layout.push_big_content2);
                    rvMediaUnfold.setImageViewBitmap(R.id.push_notification_icon, image);
                    rvMediaUnfold.setImageViewBitmap(R.id.push_notification_logo, largeIcon);
                    rvMediaUnfold.setImageViewBitmap(R.id.push_notification_icon_play, playIcone);
                    rvMediaUnfold.setTextViewText(R.id.push_content_txt, head.getConetnt());

                    builder.setCustomBigContentView(rvMediaUnfold);

                    notify = builder.build();

                    // Also assigns the expanded custom view directly on the built Notification,
                    // from API 16 up.
                    if (Build.VERSION.SDK_INT >= 16) {
                        notify.bigContentView = rvMediaUnfold;
                    }
                } else {
                    notify = builder.build();
                }

            } else {
                // A failed image download still posts a notification, just without custom layouts.
                PushClientProxy.sendPushStat(PushClientProxy.PushMsg.fromMessage(head), "push_load_img_err");
                notify = builder.build();
            }
        } else {
            notify = builder.build();
        }
        return notify;
    }

    private static String stripIllegalChars(String s) {
        try {
            if (illegalCharsPattern == null) {
                illegalCharsPattern = Pattern.compile("[@!！]");
            }
        } catch (PatternSyntaxException e) {
        }
        // If compilation had failed, the pattern stays null and the text passes through untouched.
        if (!TextUtils.isEmpty(s) && illegalCharsPattern != null) {
            Matcher matcher = illegalCharsPattern.matcher(s);
            if (matcher != null) {
                s = matcher.replaceAll(" ");
            }
        }
        return s;
    }

    /**
     * Fills one collapsed or heads-up layout. Ids absent from a chosen layout simply receive the
     * calls.
     */
    private static void fillRemoteViews(RemoteViews rv, IMessage head,
                                        Bitmap playIcone, Bitmap image, Bitmap largeIcon) {
        rv.setImageViewBitmap(R.id.push_notification_icon, image);
        // Type 5 shows the title text in place of the app logo.
        if (head.getContentType() != 5) {
            rv.setImageViewBitmap(R.id.push_notification_logo, largeIcon);
        } else if (head.getContentType() == 5) {
            rv.setTextViewText(R.id.push_notification_name, head.getTitle());
        }
        rv.setImageViewBitmap(R.id.push_notification_icon_play, playIcone);
        // The play overlay is hidden only for show type 5.
        rv.setViewVisibility(R.id.push_notification_icon_play, head.getShowType() == 5 ? View.GONE : View.VISIBLE);
        String timeFormat = new SimpleDateFormat("MM-dd HH:mm").format(new Date());
        // Keeps only the HH:mm part after the space, so the layout shows the time of building, not
        // of sending.
        String date = timeFormat.split(" ")[1];
        rv.setTextViewText(R.id.push_notification_date, date);
        rv.setTextViewText(R.id.push_content_txt, head.getConetnt());
        // Type 5 uses dark grey content and date with a black name. The other types use black
        // content and grey name and date.
        if (head.getContentType() == 5) {
            rv.setTextColor(R.id.push_content_txt, Color.parseColor("#404040"));
            rv.setTextColor(R.id.push_notification_date, Color.parseColor("#404040"));
            rv.setTextColor(R.id.push_notification_name, Color.parseColor("#ff000000"));
        } else {
            rv.setTextColor(R.id.push_content_txt, Color.parseColor("#ff000000"));
            rv.setTextColor(R.id.push_notification_name, Color.parseColor("#919191"));
            rv.setTextColor(R.id.push_notification_date, Color.parseColor("#919191"));
        }
    }

    // Up to 10 attempts one second apart; any error ends the attempts with null.
    private static Bitmap loadBitmapWithRetry(String url) {
        Bitmap r = null;
        int waitCnt = 0;
        while (waitCnt < 10) {
            try {
                r = ImageLoadManager.getInstance()
                        .loadImageSync(url, ImageLoadManager.getNoCacheOptions());
                if (r != null) {
                    break;
                }
                // The pause also follows the last failed attempt, so a URL that never loads costs
                // about ten seconds.
                Thread.sleep(1000);
            } catch (Throwable t) {
                // An interrupt during the sleep also lands here and ends the attempts.
                r = null;
                break;
            } finally {
                // Counts every attempt, including the one that breaks out.
                waitCnt++;
            }
        }
        return r;
    }
}
