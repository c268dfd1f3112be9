package video.perfection.com.minemodule.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import video.perfection.com.commonbusiness.api.ApiClientCreator;
import video.perfection.com.commonbusiness.model.RewardConfigurationWrapper;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;
import video.perfection.com.minemodule.R;

/**
 * The reward task window shown once on the user's own page: it tells how many coins the tasks
 * earn and opens the task page from its button.
 */
public class RewardTaskDialogActivity extends Activity {

    @BindView(R.id.reward_task_dialog_description)
    TextView rewardTaskDialogDescription;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_task_dialog_activity);
        unbinder = ButterKnife.bind(this);
        RewardConfigurationWrapper config = RewardConfigManager.getInstance().getConfig();
        int goldAmount = config != null && config.getRewardAmountConfig() != null ? config.getRewardAmountConfig().getGoldAmount() : 0;
        rewardTaskDialogDescription.setText(getString(R.string.reward_task_dialog_description, goldAmount));
    }

    void closeLoginPage() {
        finish();
    }

    /**
     * Opens the task page from the configuration, or "/app/task" on the API host when none is
     * set, and closes the window.
     */
    void clickRewardTaskBtn() {
        RewardConfigurationWrapper config = RewardConfigManager.getInstance().getConfig();
        String web = null;
        if (config != null && config.getRewardEntryConfig() != null && config.getRewardEntryConfig().getTask() != null) {
            web = config.getRewardEntryConfig().getTask().getJumpUrl();
        }
        if (TextUtils.isEmpty(web)) {
            web = ApiClientCreator.BASE_URL + "/app/task";
        }
        UserRewardWebViewActivity.startWithFullScreen(this, web, true);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.bottom_exit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
