/*
 * Answers requests from the player module. handleAction returns UserManager's user info or runs
 * the dislike flow, and the listener callbacks open the home, main and recommend screens. The
 * dislike flow asks the server for the video's favorite state, shows a toast with the result and
 * posts a VideoDislikeEvent on the default EventBus.
 */
package com.smart.video.modules.profile;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.util.AppState;
import com.smart.video.MainActivity;
import com.smart.video.follow.FollowActivity;
import com.smart.video.ui.PGCHomeActivityV1;

import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.event.VideoDislikeEvent;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.bridge.ActivityStack;
import video.perfection.com.playermodule.bridge.PlayerListener;
import video.perfection.com.playermodule.g.VideoInteractor;

public class ProfileActionHandler implements PlayerListener {

    @Override
    public Object handleAction(int resid, Object... objs) {

        Object object = null;

        // Code 1 returns the user info; code 2 and any other code return null.
        switch (resid) {
            case 1:
                object = UserManager.getInstance().getUserInfo();
                break;

            case 2:
                // objs must hold at least five entries: an Activity, the video id, the owner, a
                // non-null Integer and a token string. When offline, or when the types do not
                // match, nothing happens.
                if (PlayerExtrasBusiness.isNetworkConnected() && objs[1] instanceof String
                        && objs[2] instanceof String && objs[3] != null && objs[4] instanceof String) {
                    final Activity context = (Activity) objs[0];
                    final String videoId = (String) objs[1];
                    String owner = (String) objs[2];
                    String token = (String) objs[4];

                    VideoInteractor interactor = new VideoInteractor();
                    interactor.setListener(new VideoInteractor.InteractionListenerAdapter() {
                        @Override
                        public void onFavoriteState(String id, boolean favorite) {
                            String text = AppState.getContext().getResources().getString(
                                    favorite ? R.string.pv_dislike_recommend_less_ok : R.string.pv_dislike_recommend_less_fail);
                            ToastUtils.makeText(context, text).show();
                        }
                    });
                    // The event is posted right away, without waiting for the favorite check to
                    // answer.
                    interactor.checkFavorite(videoId, token);

                    EventBus.getDefault().post(new VideoDislikeEvent(videoId, owner, (Integer) objs[3]));
                }
                break;
        }

        return object;
    }

    @Override
    public void onPlayRequest(@NonNull Activity act, @NonNull String tag, String homeId, String fromId) {
        if (null == act || TextUtils.isEmpty(tag)) {
            return;
        }
        // The home screen is opened only when ActivityStack reports that it finished the secondary
        // activities for this tag.
        if (!ActivityStack.finishSecondaryByTag(tag)) {
            return;
        }
        PGCHomeActivityV1.start(act, tag, homeId, fromId, 2);
    }

    @Override
    public void onEnter(@NonNull Activity actor) {
        Intent intent = new Intent(actor, MainActivity.class);
        // Starts MainActivity without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        actor.startActivity(intent);
    }

    @Override
    public void onExit(@NonNull Activity actor) {
        FollowActivity.startRecommend(actor);
    }
}
