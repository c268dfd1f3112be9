/*
 * Gathers static helpers around video playback. They start the player activity, launch other apps,
 * and share a video file either through the chooser or directly to one component. They also check
 * connectivity, optionally showing a prompt, and finish activities while consuming two shared
 * static flags. getMp4CacheMode chooses an MP4 mode from stored preferences and debug switches.
 * convertToPlayParams copies a PerfectVideo into a VideoInfo. State is held only in static fields,
 * namely the one-entry cache and the flags read by finishPlayerActivity.
 */
package com.kg.v1.network;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.danikula.videocache.u;
import com.daldevik.player.MediaPlayerFactory;
import com.daldevik.simpleplayer.PlayDataCenter;
import com.daldevik.simpleplayer.PlayerActivityV2;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import lab.com.commonview.util.ViewUtils;
import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.debug.DebugConfig;
import video.perfection.com.commonbusiness.model.MediaHeel;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.model.VideoBasic;
import video.perfection.com.commonbusiness.model.VideoCover;
import video.perfection.com.commonbusiness.model.VideoPlayurl;
import video.perfection.com.commonbusiness.ui.PromptDialogHolder;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.PlayerBridge;

public class PlayerExtrasBusiness {
    private static final String TAG = "PlayerExtrasBusiness";


    /**
     * Holds at most one entry, because putCachedValue clears the map before each insert.
     */
    private static HashMap<String, Integer> cachedValues = new HashMap<>();

    /**
     * getMp4CacheMode returns the plain numbers 0, 1 and 2, which equal these three values.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_STREAM = 1;
    public static final int MODE_PRECACHE = 2;

    /**
     * Read and reset only in finishPlayerActivity, and only when waitingForPlayerActivity was set
     * and the finishing activity is a PlayerActivityV2.
     */
    public static boolean pendingPlayerRelease = false;
    public static boolean waitingForPlayerActivity = false;
    public static boolean networkCheckEnabled = true;
    public static boolean debugMode = false;

    public static void startPlayerActivity(Activity context, VideoInfo params) {
        Intent intent = new Intent(context, PlayerActivityV2.class);
        intent.putExtra("playParams", params);

        // setFlags replaces any existing flags instead of adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void putCachedValue(String key, int value) {
        if(!TextUtils.isEmpty(key)) {
            // For example, put("a", 1) then put("b", 2) leaves getCachedValue("a") returning 0. An
            // empty key is ignored and the old entry is kept.
            cachedValues.clear();
            cachedValues.put(key, value);
        }
    }

    public static int getCachedValue(String key) {
        // Returns 0 for an empty or absent key, so a stored 0 cannot be told apart from no entry.
        if(!TextUtils.isEmpty(key) && cachedValues.containsKey(key)) {
            return cachedValues.get(key);
        }
        return 0;
    }

    public static boolean launchApp(Context context, String packageName) {
        boolean success = false;
        try {
            // Any exception during lookup or start is swallowed and reported as false; success is
            // set only after startActivity returns.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            success = true;
        } catch (Exception e) {
        }

        return success;
    }

    public static void shareVideoFile(Context context, String path) {
        // Returns silently for a null context, an empty path, a missing file or an error while
        // checking the file.
        if(context == null || TextUtils.isEmpty(path)) { return; }

        File f;
        try {
            f = new File(path);
            if(!f.exists()) { return; }
        } catch(Exception e) { return; }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        // NEW_TASK lets the chooser start from a non-activity Context, such as the application
        // context.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            // The chooser title comes from a resource, and any failure to start it is ignored.
            context.startActivity(Intent.createChooser(shareIntent,
                    context.getString(R.string.share_choice)));
        } catch (Exception e) { }
    }

    public static void shareVideoToTarget(Context context, String path, String packageName, String className) {
        if(context == null || TextUtils.isEmpty(path) || TextUtils.isEmpty(packageName) ||
                TextUtils.isEmpty(className)) { return; }

        File f;
        try {
            f = new File(path);
            if(!f.exists()) { return; }
        } catch(Exception e) { return; }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setComponent(new ComponentName(packageName, className));
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // On failure, shareVideoFile re-runs the context, path and existence checks before
        // offering the chooser.
        try {
            context.startActivity(shareIntent);
        } catch (Exception e) {
            // fall back to the system chooser
            shareVideoFile(context, path);
        }
    }

    private static List<ResolveInfo> queryShareTargets(Context context) {
        // Lists every activity that accepts ACTION_SEND with a video MIME type; flag 0 applies no
        // extra filtering.
        Intent intent = new Intent(Intent.ACTION_SEND, null);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("video/*");

        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    private static int resolveSupportLevel(PlayDataCenter dc) {
        return -1;
    }

    public static int countShareTargets(PlayDataCenter dc) {
        // Delegates to getPlayParamsType, which always returns 0, so the result is 0 whether or
        // not a video is playing.
        if(dc != null && dc.getPlayingVideo() != null) {
            return PlayerExtrasBusiness.getPlayParamsType(dc.getPlayingVideo());
        }

        return 0;
    }

    public static int getPlayParamsType(VideoInfo params) {
        return 0;
    }

    public static boolean isTsSupported() {
        // Both keys default to 0, so on API 16 or above a device with neither key stored passes. A
        // stored support value of -1, or a try count of 4 or more, gives false.
        return Build.VERSION.SDK_INT >= 16 && AppPrefs.getEditor().getInt("checkPhoneIsSupportTs", 0) != -1 && AppPrefs.getEditor().getInt("checkPhoneIsSupportTsTryTime", 0) <= 3;
    }

    public static boolean isNetworkConnected() {
        // Always allows the no-connection prompt.
        return checkNetworkConnected(true);
    }

    public static boolean checkNetworkConnected(boolean promptDialogEnabled) {
        NetworkUtils.NetworkType nt = NetworkUtils.getNetworkType(AppState.getContext());
        // Only OFF counts as disconnected; any other network type returns true without a prompt.
        if (nt == NetworkUtils.NetworkType.OFF) {
            if(promptDialogEnabled) {
                PromptDialogHolder.getInstance().showPrompt(AppState.getContext(), AppState.getContext().getString(R.string.net_tip_no_connect));
            }
            return false;
        }

        return true;
    }

    public static void finishPlayerActivity(Activity activity, boolean defaultFlow) {
        boolean isPlayerActivity = false;
        // Example: with both flags true and a PlayerActivityV2 finishing, both flags reset and
        // notifyEnter runs. If waitingForPlayerActivity is false, pendingPlayerRelease stays true
        // for a later call.
        if(waitingForPlayerActivity && activity instanceof PlayerActivityV2) {
            isPlayerActivity = true;
            waitingForPlayerActivity = false;
        }

        if(pendingPlayerRelease && isPlayerActivity) {
            pendingPlayerRelease = false;
            PlayerBridge.getInstance().notifyEnter(activity);
        }

        // Either branch finishes the activity; only the way it is finished differs.
        if(defaultFlow) {
            ViewUtils.finishActivity(activity);
        } else { // alternative flow
            activity.finish();
        }
    }

    /**
     * These switches return fixed values and read no settings.
     */
    public static boolean isSupportedDevice() {
        return true;
    }

    public static boolean isLegacyPlayer() {
        return false;
    }

    public static boolean isLocalPlayEnabled() {
        return true;
    }

    public static boolean isPullRefreshEnabled() {
        return true;
    }

    public static boolean isNetworkCheckDisabled() {
        return false;
    }

    public static boolean isDebugBuild() {
        return false;
    }

    public static boolean isMp4CacheEnabled() {
        return true;
    }

    public static int getMp4CacheMode() {
        // Engineer path: needs both the engineer_mode_switch pref and the ignore-server debug
        // mode. It returns 1 when the pre-cache debug switch and hardware decoding are both on,
        // otherwise 2, and never 0.
        if (AppPrefs.getEditor().getBoolean("engineer_mode_switch", false) && DebugConfig.isIgnoreServerConfigDebugMode()) {
            boolean hasHardwareDecodeAbility = false;
            if (DebugConfig.isPlayMp4PreCacheSwitch() && MediaPlayerFactory.isHardwareDecodeEnabled()) {
                hasHardwareDecodeAbility = true;
            }
            return hasHardwareDecodeAbility ? 1 : 2;
        } else {
            // Server-configured path; a missing type defaults to 2 and so falls to the default
            // branch.
            switch (AppSettings.getEditor().getInt("kg_mp4_switch_type", 2)) {
                case 0:
                    return 0;
                case 1:
                    boolean kg_mp4_switch_flushen = AppSettings.getEditor().getBoolean("kg_mp4_switch", false);
                    boolean mp4_pre_cache_enable = AppSettings.getEditor().getBoolean("play_setting_pre_cache_mp4", true);
                    boolean mp4_play_enable = false;
                    // Returns 1 only when all four checks hold. It returns 0 if either
                    // kg_mp4_switch_flushen or play_setting_pre_cache_mp4 is off. With both prefs
                    // on but a later check failing, for example hardware decoding off, it returns
                    // 2.
                    if (kg_mp4_switch_flushen && mp4_pre_cache_enable && u.c() && MediaPlayerFactory.isHardwareDecodeEnabled()) {
                        mp4_play_enable = true;
                    }
                    if (!mp4_play_enable) {
                        if (!kg_mp4_switch_flushen || !mp4_pre_cache_enable) {
                            return 0;
                        }
                        return 2;
                    }
                    return 1;
                default:
                    // Any other type value, including the default 2, gives 2 when pre-caching is
                    // enabled (default true) and 0 otherwise.
                    return AppSettings.getEditor().getBoolean("play_setting_pre_cache_mp4", true) ? 2 : 0;
            }
        }
    }

    public static VideoInfo convertToPlayParams(boolean isFriendVideo, PerfectVideo perfectVideo) {
        // Needs a PerfectVideo with a Video and a non-empty video id; otherwise it logs at debug
        // level and returns null.
        if (perfectVideo != null && perfectVideo.getVideo() != null && !TextUtils.isEmpty(perfectVideo.getVideo().getVideoId())) {
            Video video = perfectVideo.getVideo();
            User user = perfectVideo.getUser();

            VideoInfo params = new VideoInfo(isFriendVideo ? VideoType.FriendVideo : VideoType.OnlineVideo);
            VideoPlayurl play = video.getPlayurl();
            if (play != null) {
                params.setVideoWidth(play.getWidth());
                params.setVideoHeight(play.getHeight());
                params.setVideoSize(play.getSize());
                // expired play urls are not taken over
                if (play.getValidTime() != 0 && play.getValidTime() <= ServerTimeSync.getCorrectedTime()) {
                } else {
                    params.setVideoPath(play.getUrl());
                    params.setVideoPathBackup(play.getUrl2());
                    params.setVideoUrlValidTime(play.getValidTime());
                }
            }

            params.setVideoId(video.getVideoId());
            params.setContentId(video.getContentId());
            params.setImpressionId(video.getImpressionId());
            params.setRecommendVideoReasonBean(perfectVideo.getReason());
            MediaHeel mediaHeel = video.getMediaHeel();
            if (mediaHeel != null) {
                params.setMusicId(mediaHeel.getHeelId());
            }

            VideoBasic basic = video.getBasic();
            if (basic != null) {
                // the server gives seconds, the player shows clock text
                params.setDuration(DisplayUtil.formatDuration(basic.getDuration() * 1000));
                params.setVideoName(basic.getTitle());
            }

            VideoCover cover = video.getCover();
            if (cover != null) {
                params.setVideoImg(cover.getUrl());
                params.setVideoImgWidth(cover.getWidth());
                params.setVideoImgHeight(cover.getHeight());
            }
            // A missing user gives an empty name rather than null.
            params.setUserName(user != null ? user.getUserName() : "");
            params.setStatisticFromSource(video.getStatisticFromSource());
            params.setPushMsgTaskId(video.getPushMsgTaskId());
            params.setPushMsgId(video.getPushMsgId());
            return params;
        }
        if (Logger2.isDebugEnabled()) {
            Logger2.debug("playerControlLogic", "fail to convert data, some flied is empty");
        }
        return null;
    }

}
