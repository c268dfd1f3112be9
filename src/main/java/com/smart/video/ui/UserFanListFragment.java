/*
 * Lists the fans of the user whose id is passed as the "uid" argument, as one-column cards of type
 * 3 with subtype 20. Requests go through queryFanList, and the server's page token is carried from
 * parseResponse into the next createRequest for paging. updateFavoriteState finds a video item by
 * id, sets its favorite count and rebinds its visible card.
 */
package com.smart.video.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.Flowable;

import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.card.UserVideoCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.event.FavoriteEvent;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserListDataWrapper;
import video.perfection.com.commonbusiness.ui.Tips;

public class UserFanListFragment extends AbsCardItemSimpleListFragment<UserListDataWrapper> {

    /**
     * Returns null when userId is null, so callers must check the result before adding it.
     */
    public static Fragment newInstance(String userId) {
        if (userId != null) {
            Fragment fragment = new UserFanListFragment();
            Bundle mArguments = new Bundle();
            mArguments.putString("uid", userId);
            fragment.setArguments(mArguments);
            return fragment;
        }
        return null;
    }


    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    /**
     * 注册事件 响应 喜欢按钮
     */
    @Subscribe
    public void onFavoriteEvent(FavoriteEvent event) {
        if (event != null) {
            updateFavoriteState(event.videoId, event.favorite, event.status);
        }
    }

    /**
     * Changes only the first item whose video id equals vid, and sets the favorite count to
     * status, not to the favorite flag; vid must not be null.
     */
    private void updateFavoriteState(String vid, boolean favorite, int status) {
        if (dataManager == null) {
            return;
        }
        List<CardDataItemForMain> dataList = dataManager.getItems();
        if (dataList.isEmpty()) {
            return;
        }
        for (CardDataItemForMain data : dataList) {
            if (vid.equals(data.getVideo().getVideoId())) {
                data.getVideo().getStat().setFavoriteNum(status);
                // Only a visible UserVideoCard is rebound; off-screen items show the new count
                // when they are next bound.
                ICardView holder = findCardView(data);
                if(holder != null && holder instanceof UserVideoCard){
                    ((UserVideoCard)holder).bindCardData(data);
                }
                break;
            }
        }
    }

    /**
     * Looks only at child views attached to mListView right now, matching by video id, so it
     * returns null for items that are scrolled off screen.
     */
    public ICardView findCardView(CardDataItemForMain data) {
        ICardView holder = null;
        for (int childCount = 0; childCount < mListView.getChildCount(); childCount++) {
            View childView = mListView.getChildAt(childCount);
            if (childView instanceof ICardView) {
                holder = (ICardView) childView;
                if (holder.getCardDataItem() != null && holder.getCardDataItem() instanceof CardDataItemForMain) {
                    if (((CardDataItemForMain) holder.getCardDataItem()).getVideo().getVideoId().equals(data.getVideo().getVideoId())) {
                        return holder;
                    }
                    // Cleared after a card does not match, so a failed search ends with null
                    // instead of the last card checked.
                    holder = null;
                }
            }
        }
        return holder;
    }


    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        final GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        mLayoutManager.setOrientation(1);
        return mLayoutManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            uid = arg.getString("uid", null);
        }

        // When a saved state exists, its uid value replaces the one from the arguments.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString("uid", null);
        }
    }

    @Override
    public void showEmptyTip() {
        if (mTips != null) {
            // Shows the fan-specific empty tip, and does nothing if the tips view is not set.
            mTips.showTip(Tips.TipType.NoDataTip_Fan);
        }
    }

    @Override
    protected PageResult parseResponse(UserListDataWrapper dataWrapper) {
        // Always returns a PageResult. Items stay unset when the user list is null, and pageToken
        // is passed on as given for the next request.
        PageResult result = new PageResult();
        if (dataWrapper != null) {
            result.pageToken = dataWrapper.getPageToken();
            List<User> users = dataWrapper.getUsers();
            if (users != null) {
                List<CardDataItemForMain> items = new ArrayList<CardDataItemForMain>();
                int length = users.size();
                for (int i = 0; i < length; i++) {
                    User user = users.get(i);
                    CardDataItemForMain data = new CardDataItemForMain(3);
                    data.setSubType(getCardType());
                    data.setUser(user);
                    items.add(data);
                }
                result.items = items;
            }
        }
        return result;
    }

    @Override
    protected int getCardType() {
        return 20;
    }

    @Override
    protected boolean usesEventBus() {
        return false;
    }

    @Override
    protected Flowable<ApiResponse<UserListDataWrapper>> createRequest() {
        // userId and pageToken are left out when null, unlike the contact list, which sends an
        // empty token.
        Map<String, Object> paramMap = new HashMap<>();
        if (uid != null) {
            paramMap.put("userId", uid);
        }
        if (getPageToken() != null) {
            paramMap.put("pageToken", getPageToken());
        }
        return ApiProvider.getInstance().getBaseService().queryFanList(paramMap);
    }

}
