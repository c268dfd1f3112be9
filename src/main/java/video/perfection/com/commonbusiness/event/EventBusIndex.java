/*
 * Gives EventBus a prebuilt table of which subscriber classes have which handler methods, so it
 * can look handlers up by class. The static block fills one HashMap once, when the class loads,
 * and getSubscriberInfo is only a read from that map. Each entry names a handler method and its
 * event type, and some entries also set a thread mode; entries without one take
 * SubscriberMethodInfo's default, ThreadMode.POSTING. Every method name must match a method
 * declared on that class that takes that event type, because EventBus resolves each entry by
 * reflection from the name and type. One event type can be listed under different method names in
 * different classes.
 */
package video.perfection.com.commonbusiness.event;

import com.lab.ugcmodule.model2.Placeholder;
import com.lab.ugcmodule.model2.UploadParams;
import com.smart.video.MainActivity;
import com.smart.video.news.GossipFragment;
import com.smart.video.news.MessageCenterFragment;
import com.smart.video.news.MessageForAllFragment;
import com.smart.video.search.SearchActivity;
import com.smart.video.ui.FollowRecommendFragment;
import com.smart.video.ui.PGCHomeFragment;
import com.smart.video.ui.UserContactFriendListFragment;
import com.smart.video.ui.UserFanListFragment;
import com.smart.video.ui.UserFavoriteVideoListFragment;
import com.smart.video.ui.UserFollowListFragment;
import com.smart.video.ui.UserHomeFragmentV1;
import com.smart.video.ui.UserRecommendFriendListFragment;
import com.smart.video.ui.UserSinaFriendListFragment;
import com.smart.video.ui.UserVideoListFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Subscriber index: maps each subscriber class to its subscriber methods.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; it is filled only during static initialization and read
     * afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO_MAP;

    static {
        SUBSCRIBER_INFO_MAP = new HashMap<>();

        // The true argument is SimpleSubscriberInfo's shouldCheckSuperclass flag, so EventBus also
        // looks for subscriber info for the superclass; every entry here passes true.
        putSubscriberInfo(new SimpleSubscriberInfo(FollowRecommendFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(SearchActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
        }));

        // A single LoginEvent type is delivered here to a handler named onUnloginEvent, while
        // other classes receive it in onLoginEvent.
        putSubscriberInfo(new SimpleSubscriberInfo(GossipFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
                new SubscriberMethodInfo("onUnloginEvent", LoginEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserFollowListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MessageForAllFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onUnloginEvent", LoginEvent.class),
                new SubscriberMethodInfo("onPushMsgEvent", MessageEventType.class),
        }));

        // The longest handler list after MainActivity; only onUserRewardConfigChangeEvent is
        // forced onto the main thread, and the rest run on the posting thread.
        putSubscriberInfo(new SimpleSubscriberInfo(UserHomeFragmentV1.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
                new SubscriberMethodInfo("onFavoriteEvent", FavoriteEvent.class),
                new SubscriberMethodInfo("onMineVideoDeleteEvent", VideoDeleteEvent.class),
                new SubscriberMethodInfo("onUserAccountEditEvent", ProfileChange.class),
                new SubscriberMethodInfo("onVideoUploadEvent", UploadParams.class),
                new SubscriberMethodInfo("onLoginEvent", LoginEvent.class),
                new SubscriberMethodInfo("onUserRewardConfigChangeEvent", UserRewardConfigChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserFavoriteVideoListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFavoriteEvent", FavoriteEvent.class),
                new SubscriberMethodInfo("onLoginEvent", LoginEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserContactFriendListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
        }));

        // MainActivity receives UploadParams in onTabEvent, while other classes receive the same
        // type in onVideoUploadEvent; routing follows the event type, not the method name.
        putSubscriberInfo(new SimpleSubscriberInfo(MainActivity.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onLoadDataEvent", LoadDataEvent.class),
                new SubscriberMethodInfo("onShareResultEvent", ShareResultEvent.class),
                new SubscriberMethodInfo("onTabEvent", UploadParams.class),
                new SubscriberMethodInfo("onLoginEvent", LoginEvent.class),
                new SubscriberMethodInfo("onRewardTaskFulfillEvent", LoginEvent2.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onPushMsgEvent", MessageEventType.class),
                new SubscriberMethodInfo("onUpdateRetDotEvent", ViewAction.class),
                new SubscriberMethodInfo("onMsgNotifyEvent", MsgNotifyEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onShareEvent", ShareEvent.class),
                new SubscriberMethodInfo("onFollowPageEvent", FollowPageEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserFanListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFavoriteEvent", FavoriteEvent.class),
        }));

        // FavoriteEvent reaches this class through onHotEvent, not onFavoriteEvent.
        putSubscriberInfo(new SimpleSubscriberInfo(PGCHomeFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
                new SubscriberMethodInfo("onHotEvent", FavoriteEvent.class),
        }));

        // BooleanEvent is handled on the main thread here and in UserRecommendFriendListFragment,
        // under different method names.
        putSubscriberInfo(new SimpleSubscriberInfo(UserSinaFriendListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onAuthorizeEvent", BooleanEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onSinaFriendListLoadEvent", LoadStage.class),
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MessageCenterFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onUpdateRetDotEvent", ViewAction.class),
        }));

        // Placeholder is used as the event type that triggers onRefreshDraftEvent, and
        // RefreshEvent is delivered to onRefreshEvent.
        putSubscriberInfo(new SimpleSubscriberInfo(UserVideoListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onUserVideoDeleteEvent", VideoDeleteEvent.class),
                new SubscriberMethodInfo("onVideoUploadEvent", UploadParams.class),
                new SubscriberMethodInfo("onLoginEvent", LoginEvent.class),
                new SubscriberMethodInfo("onFavoriteEvent", FavoriteEvent.class),
                new SubscriberMethodInfo("onRefreshEvent", RefreshEvent.class),
                new SubscriberMethodInfo("onVideoPlayEvent", VideoPlayEvent.class),
                new SubscriberMethodInfo("onRefreshDraftEvent", Placeholder.class),
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(UserRecommendFriendListFragment.class, true, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onAccountAuthorizeEvent", BooleanEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onFollowEvent", FollowEvent.class),
        }));

    }

    /**
     * Indexed by the class the info reports, so a second entry for the same class would replace
     * the first.
     */
    private static void putSubscriberInfo(SubscriberInfo info) {
        SUBSCRIBER_INFO_MAP.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // A class with no entry yields null from the map, and that null is returned as is.
        SubscriberInfo info = SUBSCRIBER_INFO_MAP.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
