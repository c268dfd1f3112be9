/*
 * Launch screen that reads an optional deep link, then after 600 ms opens the player, a user's
 * page or the main screen, and finishes. onCreate first drops duplicate launches that are not the
 * task root and carry no data. It also answers shortcut-creation requests with a shortcut intent
 * instead of showing the screen. Only then does it bind views, refresh shared data and parse the
 * intent into videoId, mediaId or userId, which launchNextScreen reads after the delay. Each
 * resume also restores the saved user session on a background pool.
 */
package com.smart.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.anti.st.STReport;
import com.daldevik.simpleplayer.PlayerActivityV2;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.ShortcutUtils;
import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.player.b.VideoInfo;
import com.kg.v1.player.b.VideoType;
import com.kg.v1.util.AppPrefs;
import com.kg.v1.util.AppState;
import com.kg.v1.util.HelpThreadPool;
import com.kg.v1.util.SystemUtil;
import com.smart.video.config.DecodeTypeConfig;
import com.smart.video.config.GlobalConfig;
import com.smart.video.push.PushClientProxy;
import com.smart.video.ui.PGCHomeActivityV1;

import lab.com.commonview.imageview.AutoScaleAnimImage;

import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.statistics.DeliverCacheSender;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.data.MineDataManager;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class WelcomeActivity extends BaseRxActivity {

  /**
   * A uri matches only when both scheme and authority equal these values exactly; the path then
   * picks the video or user target.
   */
  private static String SCHEME = "kuaikan";
  private static String AUTHORITY = "kk.web";

  private static String PATH_VIDEO = "/v";
  private static String PATH_USER = "/u";

  AutoScaleAnimImage ivWelcomeBottomLayer;

  private Unbinder unbinder;

  /**
   * Filled by handleIntent from query parameters; an empty or null value means that target was not
   * requested.
   */
  private String videoId;
  private String mediaId;
  private String userId;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When getTag returns false it has already called finish, so nothing else is set up.
    if (getTag()){
      // A shortcut request also finishes at once and skips the layout, binding and launch.
      if (!handleShortcutIntent()) {
        setContentView(R.layout.activity_welcome);
        unbinder = ButterKnife.bind(this);
        DownloadManager2.getInstance().init(getApplicationContext());
        onVideoPrepared();
        // Runs before scheduleLaunch so that the id fields are set when the delayed launch reads
        // them.
        handleIntent(getIntent());
        scheduleLaunch();
          STReport.init(getApplicationContext(), SystemUtil.getUuid(getApplicationContext()), AppState.channel, Logger2.isDebug());
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // unbinder stays null when onCreate returned early, hence the check.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  // Finishes a launch that is not the task root and carries no data
  private boolean getTag(){
    // Example: a second instance started while the task exists, with no data, is finished; a deep
    // link that carries data is kept even when not the task root.
    if ((!isTaskRoot()) && getIntent().getData() == null) {
      if (Logger2.isDebug()) {
        Log.e("intent", "ignore");
      }
      finish();
      return false;
    }
    return true;
  }

  private void handleIntent(Intent intent) {
    Uri uri = intent.getData();
    if (Logger2.isDebug()) {
      Log.e("intent", "uri = " + uri);
    }
    if (uri != null) {
      String schemed = uri.getScheme();
      String authority = uri.getAuthority();
      String path = uri.getPath();
      String query = uri.getQuery();
      if (Logger2.isDebug()) {
        Log.e("intent", "schemed = " + schemed);
        Log.e("intent", "authority = " + authority);
        Log.e("intent", "path = " + path);
        Log.e("intent", "query = " + query);
      }
      if (TextUtils.equals(SCHEME, schemed) && TextUtils.equals(AUTHORITY, authority)) {
        if (TextUtils.equals(PATH_VIDEO, path)) {
          videoId = uri.getQueryParameter("vid");
          mediaId = uri.getQueryParameter("mid");
        } else if (TextUtils.equals(PATH_USER, path)) {
          userId = uri.getQueryParameter("uid");
        }
      }
      // Entry type 3 is reported for any uri, whether it matched or not; type 1 is reported when
      // there is no uri.
      AppStatistics.getInstance().tryEnterApp(3);
    } else {
      AppStatistics.getInstance().tryEnterApp(1);
    }
  }

  private boolean handleShortcutIntent() {
    // A null intent or a null action counts as no shortcut request.
    boolean isCreateShortcut = getIntent() != null && getIntent().getAction() != null
        && getIntent().getAction().equals("android.intent.action.CREATE_SHORTCUT");
    if (isCreateShortcut) {
      //为快捷方式设置名称、图标，点击行为
      Bitmap shortcutBp =
          BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
      //设置快捷方式
      Intent shortcutIntent =
          ShortcutUtils.createShortcutIntent(getBaseContext(), ShortcutUtils.getAppName(this),
              R.mipmap.ic_launcher, shortcutBp, WelcomeActivity.class);
      // The shortcut intent goes back as the result to whoever asked for it, and the screen closes
      // without showing.
      setResult(Activity.RESULT_OK, shortcutIntent);
      finish();
      return true;
    }
    return false;
  }

  /**
   * Reads the saved token, user info and user id off the main thread. Each step runs only when its
   * stored string is non-empty, and the steps do not depend on each other.
   */
  public static void restoreUserSession(){
    HelpThreadPool.getInstance().submit(new Runnable() {
      @Override
      public void run() {
        String token = AppPrefs.getEditor().getString("kgUserToken", "");
        if (!TextUtils.isEmpty(token)) {
          LoginDelegate.getInstance().notifyLogin(token);
        }
        String userInfo = AppPrefs.getEditor().getString("kgUserInfo", "");
        if (!TextUtils.isEmpty(userInfo)) {
          // Stored user info marks the user as synced and logged in, then reloads the profile from
          // the saved JSON.
          UserManager.getInstance().setSinaSynced(true);
          UserManager.getInstance().setLoggedIn(true);
          UserManager.getInstance().saveUserInfoJson(userInfo);
        }
        String userId = AppPrefs.getEditor().getString("kgUserId", "");
        if (!TextUtils.isEmpty(userId)) {
          // A stored id starts a fresh user info fetch with a null callback.
          LoginDelegate.getInstance().fetchUserInfo(userId, null);
        }
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, not only the first one, so the saved session is read again each time.
    restoreUserSession();
  }

  private void scheduleLaunch() {
    // Without a window or decor view the launch is never scheduled, and the screen stays open.
    if (getWindow() == null || getWindow().getDecorView() == null) {
      return;
    }
    // Posting to the decor view runs the launch on the main thread after 600 ms.
    getWindow().getDecorView().postDelayed(launchRunnable, 600);
  }

  Runnable launchRunnable = new Runnable() {
    @Override public void run() {
      launchNextScreen();
    }
  };

  public boolean shouldSkipSplash() {
    return false;
  }

  @Override public void onBackPressed() {
    // Calls super.finish directly to bypass the fade in finish() below, so back closes with no
    // animation.
    super.finish();
    overridePendingTransition(0, 0);
  }

  @Override public void finish() {
    super.finish();
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  private void launchNextScreen() {
    // Guards against the delayed runnable firing after the activity is already finishing, for
    // example after back was pressed.
    if (isFinishing()) {
      return;
    }
    // A video id wins over a user id; the user branch runs only when no video id was parsed.
    if (!TextUtils.isEmpty(videoId)) {
      // Both flags are set true only when the main activity has not been created yet, and false
      // otherwise.
      if (PushClientProxy.mMainActivtyIsCreated) {
        PlayerExtrasBusiness.pendingPlayerRelease = false;
        PlayerExtrasBusiness.waitingForPlayerActivity = false;
      } else {
        PlayerExtrasBusiness.pendingPlayerRelease = true;
        PlayerExtrasBusiness.waitingForPlayerActivity = true;
      }
      // With the network check disabled, the video opens directly in PlayerActivityV2 as a
      // FriendVideo with source 17. Otherwise it goes to MainActivity as a head item.
      if (PlayerExtrasBusiness.isNetworkCheckDisabled()) {
        VideoInfo item = new VideoInfo(VideoType.FriendVideo);
        item.setVideoId(videoId);
        item.setMusicId(mediaId);
        item.setStatisticFromSource(17);
        Intent vIntent = new Intent(this, PlayerActivityV2.class);
        vIntent.putExtra("playParams", item);
        startActivity(vIntent);
      } else {
        Video v = new Video();
        v.setVideoId(videoId);
        v.setStatisticFromSource(17);
        PerfectVideo fv = new PerfectVideo();
        fv.setVideo(v);
        CardDataItemForPlayer head = new CardDataItemForPlayer(1);
        head.setVideo(fv);
        head.setPosition(6);
        // The head item travels through a static field rather than the intent; MainActivity is
        // started right after.
        PlayerSquareDataFragment.pendingHeadItem = head;
        Intent mIntent = new Intent(this, MainActivity.class);
        startActivity(mIntent);
      }
    } else if (!TextUtils.isEmpty(userId)) {
      // videoId is always empty in this branch, so an empty or null value is what gets passed
      // along.
      PGCHomeActivityV1.start(this, userId, videoId, null, 4);
    } else {
      Intent mIntent = new Intent(this, MainActivity.class);
      startActivity(mIntent);
    }
    // Every branch ends here, closing with the fade transition from finish().
    finish();
  }

  /**
   * Static and independent of any activity state; onCreate calls it before the intent is handled.
   */
  public static void onVideoPrepared() {
    DeliverCacheSender.flush();
    GlobalConfig.getInstance().refresh();
    DecodeTypeConfig.getInstance().refreshIfNeeded();
    MineDataManager.getInstance().refresh();
  }
}
