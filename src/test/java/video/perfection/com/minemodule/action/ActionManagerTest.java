package video.perfection.com.minemodule.action;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ActionManagerTest {

    private final List<String> calls = new ArrayList<>();

    private final ActionListener listener = new ActionListener() {
        @Override
        public void handlePermissionResult(Activity activity, boolean permissionGranted) {
            calls.add("permission " + permissionGranted);
        }

        @Override
        public Object handleAction(int action, Object... args) {
            calls.add(action + " " + Arrays.toString(args));
            return null;
        }
    };

    @After
    public void tearDown() {
        ActionManager.getInstance().register(null);
    }

    @Test
    public void actionsReachTheRegisteredHandlerWithTheirCodes() {
        ActionManager.getInstance().register(listener);
        ActionManager.getInstance().selectTab(3);
        ActionManager.getInstance().shareContent(null, "v1", "c1", 5, "1");
        ActionManager.getInstance().sendInvite(null, "u1", "url");
        ActionManager.getInstance().openProfile(null);
        ActionManager.getInstance().handlePermissionResult(null, true);
        assertEquals(Arrays.asList(
                "2 [3]",
                "3 [null, v1, c1, 5, 1]",
                "4 [null, u1, url]",
                "1 [null]",
                "permission true"), calls);
    }

    @Test
    public void nothingHappensWithoutAHandler() {
        ActionManager.getInstance().selectTab(1);
        ActionManager.getInstance().handlePermissionResult(null, false);
        assertEquals(0, calls.size());
    }
}
