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
import org.greenrobot.eventbus.a.b_2;
import org.greenrobot.eventbus.a.c_2;
import org.greenrobot.eventbus.a.d_2;
import org.greenrobot.eventbus.a.e_2;

/**
 * Subscriber index: maps each subscriber class to its subscriber methods.
 */
public class EventBusIndex implements d_2 {
    /**
     * Filled once in the static block and read-only afterwards, so lookups need no locking.
     */
    private static final Map<Class<?>, c_2> SUBSCRIBER_INFO_MAP;

    static {
        SUBSCRIBER_INFO_MAP = new HashMap<>();

        // Each entry names the handler methods of one subscriber class and their event types; a
        // method renamed in that class must be renamed here too, or it stops receiving events.
        putSubscriberInfo(new b_2(FollowRecommendFragment.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new b_2(SearchActivity.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new b_2(GossipFragment.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
                new e_2("onUnloginEvent", LoginEvent.class),
        }));

        putSubscriberInfo(new b_2(UserFollowListFragment.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new b_2(MessageForAllFragment.class, true, new e_2[] {
                new e_2("onUnloginEvent", LoginEvent.class),
                new e_2("onPushMsgEvent", MessageEventType.class),
        }));

        putSubscriberInfo(new b_2(UserHomeFragmentV1.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
                new e_2("onFavoriteEvent", FavoriteEvent.class),
                new e_2("onMineVideoDeleteEvent", VideoDeleteEvent.class),
                new e_2("onUserAccountEditEvent", ProfileChange.class),
                new e_2("onVideoUploadEvent", UploadParams.class),
                new e_2("onLoginEvent", LoginEvent.class),
                new e_2("onUserRewardConfigChangeEvent", UserRewardConfigChangeEvent.class, ThreadMode.MAIN),
        }));

        putSubscriberInfo(new b_2(UserFavoriteVideoListFragment.class, true, new e_2[] {
                new e_2("onFavoriteEvent", FavoriteEvent.class),
                new e_2("onLoginEvent", LoginEvent.class),
        }));

        putSubscriberInfo(new b_2(UserContactFriendListFragment.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new b_2(MainActivity.class, true, new e_2[] {
                new e_2("onLoadDataEvent", LoadDataEvent.class),
                new e_2("onShareResultEvent", ShareResultEvent.class),
                new e_2("onTabEvent", UploadParams.class),
                new e_2("onLoginEvent", LoginEvent.class),
                new e_2("onRewardTaskFulfillEvent", LoginEvent2.class, ThreadMode.MAIN),
                new e_2("onPushMsgEvent", MessageEventType.class),
                new e_2("onUpdateRetDotEvent", ViewAction.class),
                new e_2("onFollowPageEvent", FollowPageEvent.class),
        }));

        putSubscriberInfo(new b_2(UserFanListFragment.class, true, new e_2[] {
                new e_2("onFavoriteEvent", FavoriteEvent.class),
        }));

        // onHotEvent is registered for FavoriteEvent, so it fires on every favorite change.
        putSubscriberInfo(new b_2(PGCHomeFragment.class, true, new e_2[] {
                new e_2("onFollowEvent", FollowEvent.class),
                new e_2("onHotEvent", FavoriteEvent.class),
        }));

        putSubscriberInfo(new b_2(UserSinaFriendListFragment.class, true, new e_2[] {
                new e_2("onAuthorizeEvent", BooleanEvent.class, ThreadMode.MAIN),
                new e_2("onSinaFriendListLoadEvent", LoadStage.class),
                new e_2("onFollowEvent", FollowEvent.class),
        }));

        putSubscriberInfo(new b_2(MessageCenterFragment.class, true, new e_2[] {
                new e_2("onUpdateRetDotEvent", ViewAction.class),
        }));

        putSubscriberInfo(new b_2(UserVideoListFragment.class, true, new e_2[] {
                new e_2("onUserVideoDeleteEvent", VideoDeleteEvent.class),
                new e_2("onVideoUploadEvent", UploadParams.class),
                new e_2("onLoginEvent", LoginEvent.class),
                new e_2("onFavoriteEvent", FavoriteEvent.class),
                new e_2("onRefreshEvent", RefreshEvent.class),
                new e_2("onVideoPlayEvent", VideoPlayEvent.class),
                new e_2("onRefreshDraftEvent", Placeholder.class),
        }));

        putSubscriberInfo(new b_2(UserRecommendFriendListFragment.class, true, new e_2[] {
                new e_2("onAccountAuthorizeEvent", BooleanEvent.class, ThreadMode.MAIN),
                new e_2("onFollowEvent", FollowEvent.class),
        }));

    }

    private static void putSubscriberInfo(c_2 info) {
        // Keyed by subscriber class, so a second entry for the same class would replace the first.
        SUBSCRIBER_INFO_MAP.put(info.a(), info);
    }

    /**
     * Returns null for classes not listed here.
     */
    @Override
    public c_2 a(Class<?> subscriberClass) {
        c_2 info = SUBSCRIBER_INFO_MAP.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
