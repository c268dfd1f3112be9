package video.perfection.com.commonbusiness.reward;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.event.UserRewardConfigChangeEvent;
import video.perfection.com.commonbusiness.model.RewardConfigurationWrapper;

/**
 * The user's reward configuration: which reward entries and switches the pages show.
 */
public class RewardConfigManager {
    private static final RewardConfigManager instance = new RewardConfigManager();

    private RewardConfigurationWrapper config;

    public static RewardConfigManager getInstance() {
        return instance;
    }

    public RewardConfigurationWrapper getConfig() {
        return config;
    }

    /**
     * Keeps the new configuration and tells the pages that show it.
     */
    public void setConfig(RewardConfigurationWrapper config) {
        this.config = config;
        EventBus.getDefault().post(new UserRewardConfigChangeEvent());
    }
}
