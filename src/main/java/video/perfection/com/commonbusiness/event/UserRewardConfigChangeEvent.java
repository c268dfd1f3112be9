package video.perfection.com.commonbusiness.event;

/**
 * @description：用户红利配置更新
 */
public class UserRewardConfigChangeEvent {
}
