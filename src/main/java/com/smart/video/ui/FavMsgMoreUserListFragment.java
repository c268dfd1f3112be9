/*
 * Shows the users who liked a message as a one-column list of user cards, with load-more and no
 * pull refresh. msgId and userCount come from the arguments and are kept in the saved state; msgId
 * goes into each request, userCount into the title. parseResponse wraps each page's users as
 * cards, and opening a user's home also sends a statistics event.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.Flowable;

import com.smart.video.R;
import com.smart.video.maincard.CardAction;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.MainCardClickHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.model.UserListDataWrapper;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

/**
 * 消息点赞人列表；可上拉加载，没有下拉刷新
 */
public class FavMsgMoreUserListFragment extends AbsCardItemSimpleListFragment<UserListDataWrapper> {

    public static final String KEY_USER_COUNT = "userCount";
    public static final String KEY_MSG_ID = "msgId";

    /**
     * Sent as the msgId request parameter; empty when no argument was given.
     */
    private String msgId = "";
    /**
     * Used only for the title; it is not read from the responses.
     */
    private int userCount = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read first and saved state second, so restored values replace the
        // arguments.
        Bundle bundle = getArguments();
        if (bundle != null) {
            msgId = bundle.getString(KEY_MSG_ID, "");
            userCount = bundle.getInt(KEY_USER_COUNT, 0);
        }
        if (savedInstanceState != null) {
            msgId = savedInstanceState.getString(KEY_MSG_ID, "");
            userCount = savedInstanceState.getInt(KEY_USER_COUNT, 0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 修改header、footer、foot的颜色
        mListView.setFooterTextSize(14, 1);
        mListView.setFooterViewColor(
                R.color.pv_follow_recommend_text,
                R.color.white_50,
                R.color.transparent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written unconditionally, so a restored instance keeps msgId and userCount even without
        // arguments.
        outState.putString(KEY_MSG_ID, msgId);
        outState.putInt(KEY_USER_COUNT, userCount);
        super.onSaveInstanceState(outState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read again here, as in onCreate, before the base restores uid and listType.
        if (savedInstanceState != null) {
            msgId = savedInstanceState.getString(KEY_MSG_ID, "");
            userCount = savedInstanceState.getInt(KEY_USER_COUNT, 0);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected CardEventListener createCardAdapter() {
        if (cardAdapter == null) {
            // Replaces the base click handler so user cards use UserCardAdapter.
            cardAdapter = new UserCardAdapter((Activity) getContext());
        }

        return cardAdapter;
    }

    @Override
    protected void initContent() {
        super.initContent();

        // navUi comes from the base class and may be null; userCount is inserted as text, e.g. 5
        // becomes "5".
        if (navUi != null) {
            navUi.setTitle(getResources().getString(R.string.msg_more_user_nav_tip,
                    String.valueOf(userCount)));
        }
    }

    @Override
    protected PageResult parseResponse(UserListDataWrapper data) {
        PageResult pageResult = new PageResult();

        if (data != null) {
            // The token is taken even when users is null.
            pageResult.pageToken = data.getPageToken();

            List<User> users = data.getUsers();
            // A null users list leaves items null, which onDataLoaded treats as a failed page; an
            // empty one gives an empty list and the empty tip.
            if (users != null) {
                List<CardDataItem> list = new ArrayList<CardDataItem>();

                CardDataItemForMain item;
                int len = users.size();
                for (int i = 0; i < len; i++) {
                    // Each user becomes its own card of type 9, in the order received.
                    item = new CardDataItemForMain(9);
                    item.setUser(users.get(i));
                    list.add(item);
                }
                pageResult.items = list;
            }
        }

        return pageResult;
    }

    @Override
    protected Flowable<ApiResponse<UserListDataWrapper>> createRequest() {
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("msgId", msgId);
        // The first request, with pageToken still null after creation or resetAndLoad, omits the
        // parameter.
        if (getPageToken() != null) {
            params.put("pageToken", getPageToken());
        }
        return ApiProvider.getInstance().getBaseService().getMsgFavUsers(params);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // One column, so each user card takes a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    protected int getCardType() {
        return 28;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_msg_more_list_view;
    }

    @Override
    protected boolean isPullRefreshEnabled() {
        return false;
    }

    public class UserCardAdapter extends MainCardClickHandler {

        public UserCardAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void openUserHome(CardDataItemForMain dataItem, CardAction cardAction) {
            // The event is sent after the base handler opens the user's home.
            super.openUserHome(dataItem, cardAction);

            AppStatistics.sendEventByName("message_like_user_jump");
        }
    }

    @Override
    public String getFooterText(Context context) {
        // End-of-list text, shown because getFootVisibility returns View.VISIBLE.
        return context.getResources().getString(R.string.msg_list_footer_end);
    }
    
    @Override
    protected int getFootVisibility() {
        return View.VISIBLE;
    }
}
