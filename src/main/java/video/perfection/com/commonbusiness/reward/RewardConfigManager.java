package video.perfection.com.commonbusiness.reward;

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

    public void saveConfig(RewardConfigurationWrapper config) {
        this.config = config;
    }
}
