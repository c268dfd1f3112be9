package video.perfection.com.minemodule.data;

import com.kg.v1.file.Logger2;

import io.reactivex.functions.Consumer;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.RewardConfigurationWrapper;
import video.perfection.com.commonbusiness.reward.RewardConfigManager;

/**
 * Keeps the user's reward configuration (switches, entries such as the wallet and the tasks,
 * amounts) up to date: refresh fetches it and hands it to RewardConfigManager, which tells the
 * user pages to redraw their entries.
 */
public class MineDataManager {

    private static final String TAG = "MineDataManager";

    private static volatile MineDataManager instance;

    private MineDataManager() {
    }

    public static MineDataManager getInstance() {
        if (instance == null) {
            synchronized (MineDataManager.class) {
                if (instance == null) {
                    instance = new MineDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * A failed request keeps the configuration held before.
     */
    public void refresh() {
        ApiProvider.getInstance().getBaseService().getRewardConfig()
                .compose(ResponseTransformers.<RewardConfigurationWrapper>resultObservableTransformer())
                .compose(ResponseTransformers.<RewardConfigurationWrapper>schedulersObservableTransformer())
                .subscribe(new Consumer<RewardConfigurationWrapper>() {
                    @Override
                    public void accept(RewardConfigurationWrapper config) throws Exception {
                        RewardConfigManager.getInstance().setConfig(config);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (Logger2.isDebug()) {
                            Logger2.debug(TAG, "refresh reward config failed : " + throwable.getMessage());
                        }
                    }
                });
    }
}
