package com.smart.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lab.ugcmodule.model2.UploadParams;
import com.kg.v1.common.ConfigManager;
import com.kg.v1.file.Logger2;
import com.smart.video.event.PageEvent;
import com.smart.video.follow.FollowFragmentNew;
import com.smart.video.index.IndexPager;
import com.smart.video.news.MessageCenterFragment;
import com.smart.video.push.PushClientProxy;
import com.smart.video.search.SearchActivity;
import com.smart.video.ui.UserHomeFragmentV1;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.textview.UnderlineTextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.api.ResultResponse;
import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.commonbusiness.event.FollowPageEvent;
import video.perfection.com.commonbusiness.event.LoadDataEvent;
import video.perfection.com.commonbusiness.event.LoginEvent;
import video.perfection.com.commonbusiness.event.LoginEvent2;
import video.perfection.com.commonbusiness.event.MessageEventType;
import video.perfection.com.commonbusiness.event.MsgNotifyEvent;
import video.perfection.com.commonbusiness.event.ShareEvent;
import video.perfection.com.commonbusiness.event.ShareResultEvent;
import video.perfection.com.commonbusiness.event.VideoDeleteEvent;
import video.perfection.com.commonbusiness.event.ViewAction;
import video.perfection.com.commonbusiness.update.UpdateManager;
import video.perfection.com.commonbusiness.user.LoginDelegate;
import video.perfection.com.commonbusiness.user.LoginStrategy;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.action.ActionManager;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;
import video.perfection.com.playermodule.player.PlayerSquareDataFragment;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;
import video.perfection.com.playermodule.view.HorizontalPlayerVolumeView;

/**
 * Main screen: a bottom bar with the home feed, follow, camera, messages and mine tabs. Each page
 * is a fragment added once into the content area and then shown or hidden.
 */
public class MainActivity extends BaseRxActivity implements View.OnClickListener {

    /**
     * A page inside a tab panel that wants to know when its panel is shown or left.
     */
    public interface PanelCallback {
        void onPanelShown();

        void onPanelHidden();
    }

    public interface PanelListener extends PanelCallback {
    }

    public static final int TAB_HOME = 0;
    public static final int TAB_FOLLOW = 1;
    public static final int TAB_MSG = 2;
    public static final int TAB_MINE = 3;

    private static final String[] TAB_TAGS = {"main_home", "main_follow", "main_msg", "main_mine"};
    private static final String KEY_TAB = "main_tab";
    // Request code of the permission screen opened by the ugc handler.
    private static final int REQ_UGC_PERMISSION = 1641;

    LinearLayout bottomTabLayout;
    HorizontalPlayerVolumeView bottomTabLine;
    FrameLayout homeTabLayout;
    FrameLayout followTabLayout;
    FrameLayout cameraTabLayout;
    FrameLayout msgTabLayout;
    RelativeLayout mineTabLayout;
    UnderlineTextView homeTabTx;
    ImageView cameraTabTx;
    UnderlineTextView msgTabTx;
    UnderlineTextView followTabTx;
    UnderlineTextView mineTabTx;
    ImageView userRewardGoldView;
    RelativeLayout searchUserLayout;
    ViewGroup rootView;

    private Unbinder unbinder;
    private int currentTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        PushClientProxy.onCreate();

        homeTabLayout.setOnClickListener(this);
        followTabLayout.setOnClickListener(this);
        cameraTabLayout.setOnClickListener(this);
        msgTabLayout.setOnClickListener(this);
        mineTabLayout.setOnClickListener(this);
        searchUserLayout.setOnClickListener(this);

        selectTab(savedInstanceState != null ? savedInstanceState.getInt(KEY_TAB, TAB_HOME) : TAB_HOME);
        handlePush(getIntent());
        // The start's update check: a newer release is offered, as often as UpdateManager's tip strategy lets it.
        UpdateManager.getInstance().checkAndShow(this, true, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handlePush(intent);
    }

    /**
     * A notification click hands its message on; code 5 asks for the message list, which
     * onPushMsgEvent has answered already, on the show_msg that dispatch posts, as a touch on the
     * Messages tab: the list, or signed out its login. A video that
     * a push or a link left for the recommend player page is played in the square player, since
     * the home tab (IndexPager) has no such page.
     */
    private void handlePush(Intent intent) {
        if (PushClientProxy.dispatch(this, intent) != 5 && PlayerSquareDataFragment.pendingHeadItem != null) {
            List<CardDataItemForPlayer> head = new ArrayList<>();
            head.add(PlayerSquareDataFragment.pendingHeadItem);
            PlayerSquareDataFragment.pendingHeadItem = null;
            PlayerActivityForSquare.startSquare(this, head, 0, null,
                    head.get(0).getActiveVideo().getVideo().getStatisticFromSource(), null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, currentTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PushClientProxy.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PushClientProxy.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PushClientProxy.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_UGC_PERMISSION && resultCode == RESULT_OK) {
            ActionManager.getInstance().handlePermissionResult(this, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == homeTabLayout) {
            selectTab(TAB_HOME);
        } else if (v == followTabLayout) {
            selectTab(TAB_FOLLOW);
        } else if (v == cameraTabLayout) {
            onShown();
        } else if (v == msgTabLayout) {
            if (UserManager.getInstance().isLoggedIn()) {
                selectTab(TAB_MSG);
            } else {
                LoginDelegate.getInstance().startLoginWithStrategy(this, "login_from_msg_tab", LoginStrategy.MSG_TAG);
            }
        } else if (v == mineTabLayout) {
            if (UserManager.getInstance().isLoggedIn()) {
                selectTab(TAB_MINE);
            } else {
                LoginDelegate.getInstance().startLoginWithStrategy(this, "login_from_mine_tab", LoginStrategy.PERSENAL);
            }
        } else if (v == searchUserLayout) {
            startActivity(new Intent(this, SearchActivity.class));
        }
    }

    /**
     * Opens video recording: the ugc handler checks the permissions first.
     */
    public void onShown() {
        ActionManager.getInstance().handlePermissionResult(this, true);
    }

    /**
     * Shows the page of a tab, creating it the first time, and hides the others. Selecting the
     * messages tab again scrolls its list back to the top and clears its dot; the home tab again
     * refreshes the feed.
     */
    public void selectTab(int tab) {
        FragmentManager fm = getSupportFragmentManager();
        fm.executePendingTransactions();
        if (tab == currentTab) {
            Fragment fragment = fm.findFragmentByTag(TAB_TAGS[tab]);
            if (fragment instanceof MessageCenterFragment) {
                ((MessageCenterFragment) fragment).dispatchScrollToTop();
                EventBus.getDefault().post(ViewAction.CLEAR);
            } else if (fragment instanceof IndexPager) {
                // The index pager turns to its recommend page, which then refreshes.
                EventBus.getDefault().post(new PageEvent());
            }
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment added = null;
        for (int i = 0; i < TAB_TAGS.length; i++) {
            Fragment fragment = fm.findFragmentByTag(TAB_TAGS[i]);
            if (i == tab) {
                if (fragment == null) {
                    added = newPage(i);
                    transaction.add(R.id.main_content, added, TAB_TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
        // The follow page loads only for a user who follows someone; else it shows its prompt.
        if (added instanceof FollowFragmentNew && UserManager.getInstance().isLoggedIn()
                && UserManager.getInstance().getUserInfo().getStatistics().getFollowNum() > 0) {
            final FollowFragmentNew followPage = (FollowFragmentNew) added;
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    followPage.requestData();
                }
            });
        }
        currentTab = tab;
        homeTabTx.setSelected(tab == TAB_HOME);
        followTabTx.setSelected(tab == TAB_FOLLOW);
        msgTabTx.setSelected(tab == TAB_MSG);
        mineTabTx.setSelected(tab == TAB_MINE);
        searchUserLayout.setVisibility(tab == TAB_FOLLOW ? View.VISIBLE : View.GONE);
        if (tab == TAB_MSG) {
            EventBus.getDefault().post(ViewAction.CLEAR);
        }
    }

    private Fragment newPage(int tab) {
        switch (tab) {
            case TAB_FOLLOW:
                // Marked visible before it is added, as the index pager's pages are: its onCreate
                // then arms the first load, which selectTab starts once its views are made.
                Fragment follow = new FollowFragmentNew();
                follow.setUserVisibleHint(true);
                return follow;
            case TAB_MSG:
                return new MessageCenterFragment();
            case TAB_MINE:
                return new UserHomeFragmentV1.UserHomeFragmentV2();
            default:
                return new IndexPager();
        }
    }

    @Subscribe
    public void onLoadDataEvent(LoadDataEvent event) {
        selectTab(TAB_HOME);
    }

    @Subscribe
    public void onShareResultEvent(ShareResultEvent event) {
        if (event.result == ShareResultEvent.RESULT_SUCCESS && event.needShowWallet) {
            userRewardGoldView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After an upload the follow tab of the home page is shown.
     */
    @Subscribe
    public void onTabEvent(UploadParams params) {
        if (UploadParams.TAB_FOLLOW.equals(params.getVideoPath())) {
            // The index pager reads its tab from this key when it is shown again.
            ConfigManager.getInstance().putInt("pv_index_tab_select", 1);
            Fragment home = getSupportFragmentManager().findFragmentByTag(TAB_TAGS[TAB_HOME]);
            if (currentTab == TAB_HOME && home != null) {
                home.onHiddenChanged(false);
            } else {
                selectTab(TAB_HOME);
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (!event.isLoggedIn()) {
            msgTabTx.setRightRedDot(false);
            if (currentTab == TAB_MINE) {
                selectTab(TAB_HOME);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardTaskFulfillEvent(LoginEvent2 event) {
        userRewardGoldView.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onPushMsgEvent(MessageEventType type) {
        if (type == MessageEventType.show_msg) {
            // As a touch on the tab: signed out, its login.
            onClick(msgTabLayout);
            EventBus.getDefault().post(MessageEventType.refresh_msg_list);
        }
    }

    @Subscribe
    public void onUpdateRetDotEvent(ViewAction action) {
        if (action == ViewAction.SHOW) {
            msgTabTx.setRightRedDot(true);
        } else if (action == ViewAction.CLEAR) {
            msgTabTx.setRightRedDot(false);
        }
    }

    /**
     * The share dialog's delete of one's own video (way 10): the video is deleted on the server,
     * the cached own-video count goes down (as a publish raises it), and the pages that list one's
     * videos hear of it.
     */
    @Subscribe
    public void onShareEvent(final ShareEvent event) {
        ApiProvider.getInstance().getBaseService().deleteVideo(event.shareId)
                .compose(ResponseTransformers.<ResultResponse>resultObservableTransformer())
                .compose(ResponseTransformers.<ResultResponse>schedulersObservableTransformer())
                .subscribe(new Consumer<ResultResponse>() {
                    @Override
                    public void accept(ResultResponse result) throws Exception {
                        if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().getStatistics() != null) {
                            UserManager.getInstance().getUserInfo().getStatistics().setVideoNumOwn(UserManager.getInstance().getUserInfo().getStatistics().getVideoNumOwn() - 1);
                        }
                        EventBus.getDefault().post(new VideoDeleteEvent(event.shareId));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.e("MainActivity", "video/delete " + event.shareId + ": " + throwable);
                    }
                });
    }

    /** A message push lights the Messages tab's dot and reloads the message lists already shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgNotifyEvent(MsgNotifyEvent event) {
        onUpdateRetDotEvent(ViewAction.SHOW);
        EventBus.getDefault().post(MessageEventType.refresh_msg_list);
    }

    @Subscribe
    public void onFollowPageEvent(FollowPageEvent event) {
        if (event.isFollowed()) {
            followTabTx.setRightRedDot(false);
        }
    }
}
