package video.perfection.com.playermodule.bridge;

import android.app.Activity;
import android.support.annotation.NonNull;

import video.perfection.com.commonbusiness.base2.ActionDispatcher;

/***
 * 播放器相关事件的监听,包括播放请求,播放器页面的出入等
 */
public interface PlayerListener extends ActionDispatcher {

    /**
     * Action keys for ActionDispatcher.handleAction; PlayerBridge uses TYPE_PRIMARY for user info and
     * TYPE_SECONDARY for a typed play request.
     */
    int TYPE_PRIMARY = 1;
    int TYPE_SECONDARY = TYPE_PRIMARY << 1;


    /***
     * 播放请求
     *
     * @param activity 调用者
     * @param source   播放源
     * @param id       视频id
     * @param page     页面信息
     */
    void onPlayRequest(@NonNull Activity activity, @NonNull String source, String id, String page);

    /***
     * 播放器页面入栈
     *
     * @param activity 入栈的Activity
     */
    void onEnter(@NonNull Activity activity);

    /***
     * 播放器页面出栈
     *
     * @param activity 出栈的Activity
     */
    void onExit(@NonNull Activity activity);


}
