package video.perfection.com.minemodule.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.widget.TextView;

import com.kg.v1.util.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import video.perfection.com.commonbusiness.model.RewardAmountConfig;
import video.perfection.com.commonbusiness.model.RewardConfigurationWrapper;
import video.perfection.com.commonbusiness.model.RewardEntryConfig;
import video.perfection.com.commonbusiness.model.RewardEntryNode;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RewardTaskDialogActivityTest {

    @Before
    public void setUp() {
        AppState.setContext(RuntimeEnvironment.getApplication());
        UserManager.getInstance().setLoggedIn(true);
    }

    @Test
    public void theWindowTellsTheCoinsAndOpensTheTaskPage() {
        RewardAmountConfig amount = new RewardAmountConfig();
        amount.setGoldAmount(30);
        RewardEntryNode task = new RewardEntryNode();
        task.setJumpUrl("http://task.page/");
        RewardEntryConfig entries = new RewardEntryConfig();
        entries.setTask(task);
        RewardConfigurationWrapper config = new RewardConfigurationWrapper();
        config.setRewardAmountConfig(amount);
        config.setRewardEntryConfig(entries);
        RewardConfigManager.getInstance().setConfig(config);

        RewardTaskDialogActivity activity = Robolectric.buildActivity(RewardTaskDialogActivity.class).setup().get();
        TextView description = (TextView) activity.findViewById(R.id.reward_task_dialog_description);
        assertEquals(activity.getString(R.string.reward_task_dialog_description, 30), description.getText().toString());

        activity.findViewById(R.id.btn_reward_task).performClick();
        // lets ButterKnife take the next click
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserRewardWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://task.page/", web.getStringExtra("webUrl"));
        assertTrue(web.getBooleanExtra("full_screen", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAConfigTheTaskPageIsOnTheApiHost() {
        RewardConfigManager.getInstance().setConfig(null);
        RewardTaskDialogActivity activity = Robolectric.buildActivity(RewardTaskDialogActivity.class).setup().get();
        activity.findViewById(R.id.btn_reward_task).performClick();
        // lets ButterKnife take the next click
        shadowOf(Looper.getMainLooper()).idle();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertTrue(web.getStringExtra("webUrl").endsWith("/app/task"));
    }
}
