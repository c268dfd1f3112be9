/*
 * Handles actions sent from the mine module and decides where the user goes when starting to
 * create a video. handleAction covers returning to MainActivity, the dislike flow, opening the
 * report page and resetting the viewer action state, and it always returns null.
 * handlePermissionResult either sends the user to the permission status screen or opens an editor
 * plugin or the local video picker. That choice depends on settings, loaded resources and whether
 * the plugin is ready.
 */
package com.smart.video.modules.ugc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kg.v1.network.PlayerExtrasBusiness;
import com.kg.v1.stats.ViewerActionState;
import com.kg.v1.util.AppSettings;
import com.kg.v1.util.AppState;
import com.lab.ugcmodule.LocalVideoPickActivity;
import com.lab.ugcmodule.UgcPermissionStatusActivity;
import com.lab.ugcmodule.sticker.StickerLoader;
import com.melmemex.video.module.VideoMasterPluginManager;
import com.melmemex.video.module.XiaokaxiuPluginManager;
import com.smart.video.MainActivity;
import com.smart.video.download.ModuleManager;

import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.event.VideoDislikeEvent;
import video.perfection.com.commonbusiness.c.ResourceManagerProxy;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.commonbusiness.util.PermissionHelper;
import video.perfection.com.minemodule.action.ActionListener;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.g.VideoInteractor;

public class UgcActionHandler implements ActionListener {

    @Override
    public Object handleAction(int resid, Object... objs) {
        switch (resid) {
            case 1:
                // Unlike MainLauncherHandler, this does not finish the caller after starting
                // MainActivity with FLAG_ACTIVITY_CLEAR_TOP.
                if (objs != null && objs.length > 0 && objs[0] instanceof Activity) {
                    Activity act = (Activity) objs[0];
                    Intent intent = new Intent(act, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    act.startActivity(intent);
                }
                break;

            case 3:
                // Same dislike flow as in ProfileActionHandler: objs needs at least five entries
                // ending with a token string, objs[3] must be an Integer, and the event is posted
                // without waiting for the favorite check.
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
                    interactor.checkFavorite(videoId, token);

                    EventBus.getDefault().post(new VideoDislikeEvent(videoId, owner, (Integer) objs[3]));
                }
                break;

            case 4:
                // objs[2] is cast without a type check, so it must be a String or null; its value
                // becomes content_id for the report page, which opens as navigator page 6.
                if (objs[0] instanceof Activity && objs[1] instanceof String) {
                    Activity act = (Activity) objs[0];
                    String token = (String) objs[1];
                    String videoId = (String) objs[2];

                    Bundle bundle = new Bundle();
                    bundle.putInt("report_page_type", 1);
                    bundle.putString("report_id", token);
                    bundle.putString("content_id", videoId);
                    bundle.putInt("repoet_item_array_id", R.array.pv_report_video_items);
                    NavigatorProxy.getInstance().open(act, 6, bundle);
                }
                break;

            case 2:
                ViewerActionState.getInstance().reset();
                break;

            default:
                break;
        }

        return null;
    }

    @Override
    public void handlePermissionResult(Activity actor, boolean required) {
        // The permission screen opens only when required is true and permissions are missing; its
        // result comes back to the caller under request code 1641.
        if (required && !PermissionHelper.hasPermissions(actor)) {
            Intent intent = new Intent(actor, UgcPermissionStatusActivity.class);
            actor.startActivityForResult(intent, 1641);
            actor.overridePendingTransition(video.perfection.com.minemodule.R.anim.bottom_enter, 0);
        } else {
            // The ugc_xiaokaxiu_open setting picks which editor plugin is checked. An editor
            // counts as on only if its module is enabled, its resource is loaded and its plugin is
            // ready.
            boolean xiaoKaXiu = AppSettings.getEditor().getBoolean("ugc_xiaokaxiu_open", false);
            boolean ugcOn = ResourceManagerProxy.getInstance().contains("ugc");
            boolean editorOn = false;
            if (xiaoKaXiu) {
                if (ModuleManager.isXiaokaxiuEnabled()
                        && ResourceManagerProxy.getInstance().contains("xiaokaxiu")) {
                    editorOn = XiaokaxiuPluginManager.getInstance().isPluginReady();
                }
            } else {
                if (ModuleManager.isVideoMasterEnabled()
                        && ResourceManagerProxy.getInstance().contains("videomaster")) {
                    editorOn = VideoMasterPluginManager.getInstance().isPluginReady();
                }
            }

            // If neither the ugc resource nor an editor is available, nothing is opened. Example:
            // with the setting false, ugc loaded and VideoMaster not ready, stickers are prepared
            // and LocalVideoPickActivity opens.
            if (ugcOn || editorOn) {
                if (!xiaoKaXiu) {
                    StickerLoader.getInstance().prepare();
                }

                // An available editor takes precedence over the local video picker.
                if (editorOn) {
                    if (xiaoKaXiu) {
                        XiaokaxiuPluginManager.getInstance().openTransformationActivity(actor, null);
                    } else {
                        VideoMasterPluginManager.getInstance().openImportActivity(actor);
                    }
                } else {
                    actor.startActivity(new Intent(actor, LocalVideoPickActivity.class));
                }
            }
        }
    }
}
