package com.lanveto.push;

import android.content.Context;

/**
 * One push channel: registers with its vendor and shows the messages that arrive through it.
 */
public interface IMsgPresenter<M> {

    void init(Context context);

    int getVersionCode();

    String getVersionName();

    void handlerMsg(M msg);

    IMsgParser getMsgParser();

    void attachView(IPushView pushView);

    void onResume(Context context);

    void onPause(Context context);

    void stop();

    void resume();

    void onClickMsg(String msgId);

    void reportClientState(int state);
}
