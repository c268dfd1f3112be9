/*
 * Checks that calls made through the center service's binder reach whatever PluginRemote the
 * PluginDispatcher singleton holds, and that a dispatched result reaches only the registered
 * client with the matching id. setUp first installs a stub remote that echoes its arguments and
 * records notifications in events. It then creates the service and wraps its binder as a
 * BbService. tearDown destroys the service and clears the remote, so the singleton carries no
 * state into the next test.
 */
package tv.yixia.bobo.plugin.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import tv.yixia.bobo.plugin.cooperation.PluginDispatcher;
import tv.yixia.bobo.plugin.cooperation.PluginRemote;

/**
 * Host and plug-in cooperation: a plug-in's request through the center service's binder reaches
 * the host's remote, and results go back only to the client they are meant for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BbCenterServiceTest {

    private ServiceController<BbCenterService> controller;
    private BbService server;
    /**
     * Each notifyEvent call lands here as "fromWho:what", in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The remote is set on the shared dispatcher before the service exists and stays there
        // until tearDown clears it.
        PluginDispatcher.getInstance().setRemote(new PluginRemote() {
            @Override
            public Bundle callBundle(String fromWho, String what, Bundle result) {
                Bundle answer = new Bundle();
                // Echoing caller and request, as in "plugin-a:version", lets an assertion tell
                // exactly which arguments arrived.
                answer.putString(BbConstants.DATA_KEY, fromWho + ":" + what);
                return answer;
            }

            @Override
            public void notifyEvent(String fromWho, String what) {
                events.add(fromWho + ":" + what);
            }

            @Override
            public User queryUser(String who) {
                // Null here lets the test check that getUser passes the remote's null answer
                // straight through.
                return null;
            }

            @Override
            public void shareContent(String from, ShareBean bean) {
            }
        });
        controller = Robolectric.buildService(BbCenterService.class).create();
        // Stub.asInterface wraps the binder from onBind, so the test calls the service through the
        // same interface a plug-in would.
        server = BbService.Stub.asInterface(controller.get().onBind(new Intent(BbConstants.IPC_ACTION)));
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Clearing the remote keeps the stub, and its events list, from leaking into other tests.
        PluginDispatcher.getInstance().setRemote(null);
    }

    /**
     * Builds a client whose onEvent appends each event name to received. Its id is the given one
     * and its version is fixed at 1.
     */
    private static IBbClient client(final String id, final List<String> received) {
        return new IBbClient.Stub() {
            @Override
            public Bundle onEvent(String what, Bundle bundle) {
                received.add(what);
                return bundle;
            }

            @Override
            public String getClientId() {
                return id;
            }

            @Override
            public int getClientVersion() {
                return 1;
            }
        };
    }

    @Test
    public void requestOfPluginIsAnsweredByHost() throws RemoteException {
        Bundle answer = server.sendRequest("plugin-a", "version", new Bundle());
        // saveData is expected to arrive as notifyEvent with the JSON as what, giving
        // "plugin-a:{\"e\":1}".
        server.saveData("plugin-a", "{\"e\":1}");

        assertEquals("plugin-a:version", answer.getString(BbConstants.DATA_KEY));
        assertEquals("plugin-a:{\"e\":1}", events.get(0));
        assertNull(server.getUser("plugin-a"));
    }

    @Test
    public void resultGoesOnlyToItsClient() throws RemoteException {
        List<String> forA = new ArrayList<>();
        List<String> forB = new ArrayList<>();
        server.register("plugin-a", client("plugin-a", forA));
        server.register("plugin-b", client("plugin-b", forB));

        // The result names plugin-b only, so forA must stay empty while forB receives "pay" once.
        PluginDispatcher.getInstance().onResult("plugin-b", "pay", new Bundle());

        assertEquals(0, forA.size());
        assertEquals(1, forB.size());
        assertEquals("pay", forB.get(0));
    }
}
