/*
 * Implements the plugin callback interfaces with empty bodies and null results, except
 * notifyEvent, which forwards plugin events into the app's event reporting. Callers receive null
 * for every user, object and bundle query.
 */
package video.perfection.com.commonbusiness.ipc.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.annotation.Nullable;

import org.json.JSONObject;

import tv.yixia.bobo.plugin.cooperation.CooperationClient;
import tv.yixia.bobo.plugin.cooperation.PluginRemote;
import tv.yixia.bobo.plugin.foundation.ShareBean;
import tv.yixia.bobo.plugin.foundation.User;

import video.perfection.com.commonbusiness.api.ServerTimeSync;
import video.perfection.com.commonbusiness.statistic.EventBuilder;

public class PluginServiceStub implements PluginRemote, CooperationClient {
    @Override
    public User getUser() {
        // No user is supplied to plugins; getUser and queryUser both return null.
        return null;
    }

    @Override
    public void notifyState(boolean isAppInactive, String payload) {

    }

    @Override
    public Object callObject(@Nullable Context context, String msgId, String action, @Nullable Object obj) {
        return null;

    }

    @Override
    public void dispatchContext(Context context, String action, String moduleName, Bundle bundle, int what) {

    }

    @Override
    public void dispatchActivity(Activity activity, String action, String moduleName, int what, Object obj) {

    }

    @Override
    public Bundle callBundle(@Nullable Context context, String msgId, String action, Bundle bundle) {
        return null;

    }

    @Override
    public Bundle callBundle(String action, String moduleName, Bundle bundle) throws RemoteException {

        return null;
    }

    @Override
    public void notifyEvent(String moduleName, String eventJson) throws RemoteException {
        try {
            // The plugin's JSON gets a time field set to the server-corrected clock, replacing any
            // time it sent, before EventBuilder reports it; malformed JSON or a reporting failure
            // is printed and the event is dropped.
            JSONObject json = new JSONObject(eventJson);
            json.put("time", ServerTimeSync.getCorrectedTime());
            new EventBuilder().reportJson(json);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public User queryUser(String s) throws RemoteException {
        return null;
    }

    @Override
    public void shareContent(String s, ShareBean shareBean) throws RemoteException {

    }
}
