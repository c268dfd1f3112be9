/*
 * Runs a screen that searches users by keyword, shows them as a paged list of cards, and lets the
 * viewer follow or unfollow a user from the list. Pressing the keyboard's search action calls
 * doSearch, which resets paging and runs loadSearchResults; the response goes through toCardItems
 * into showResults, or into showLoadFailure on error. Reaching the list end calls onLoadMore,
 * which asks for the next page unless the last page is already shown. The fields page, keyword,
 * noMoreData and loadingMore carry this paging state between calls. toggleFollow changes follow
 * state on the server and posts a FollowEvent, and onFollowEvent, an EventBus subscriber, updates
 * the matching card for events from other sources.
 */
package com.smart.video.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kg.v1.file.StatusBarUtil;
import com.kg.v1.media.ListUtils;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.ToastUtils;
import com.melmemex.video.R;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.MainCardClickHandler;
import com.smart.video.maincard.MainCardFactory;
import com.smart.video.maincard.card.MainCardAdapter;
import com.smart.video.ui.LinearLayoutManagerEx;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lab.com.commonview.recyclerview.listener.LoadMoreListener;
import lab.com.commonview.recyclerview.listener.NetErrorListener;
import lab.com.commonview.recyclerview.listener.RefreshListener;
import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;
import lab.com.commonview.recyclerview.recyclerview.RecyclerAdapterWrapper;
import lab.com.commonview.toast.AppToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.SwipeActivity;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.RecyclerCardAdapter;
import video.perfection.com.commonbusiness.event.FollowEvent;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.ResultDataWrapper;
import video.perfection.com.commonbusiness.model.SearchUser;
import video.perfection.com.commonbusiness.model.SearchUserListDataWrapper;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.statistic.AppStatistics;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.commonbusiness.user.UserManager;

public class SearchActivity extends SwipeActivity implements TextView.OnEditorActionListener, RefreshListener, LoadMoreListener, NetErrorListener, Tips.TipActionListener {

    @BindView(R.id.un)
    protected LRecyclerView mListView;
    @BindView(R.id.py)
    Tips mTips;
    @BindView(R.id.um)
    EditText mSearchEditText;
    @BindView(R.id.uj)
    TextView mCancelText;
    @BindView(R.id.ul)
    ImageView mSearchClear;

    private Unbinder unbinder;

    /**
     * Set true only in onDestroy; onLoadMore checks it so no page request starts after teardown.
     */
    private boolean destroyed;

    /**
     * Holds the card items shown; created once in onCreate and cleared by doSearch before each new
     * keyword.
     */
    protected RecyclerCardAdapter adapter;
    protected RecyclerAdapterWrapper recyclerAdapter;
    /**
     * True from loadNextPage until the response is handled; showLoadFailure uses it to tell a
     * failed next page from a failed first page.
     */
    protected boolean loadingMore = false;

    /**
     * A response with fewer users than this marks the last page, e.g. 7 users against 20 sets
     * noMoreData.
     */
    private int pageSize =20;
    private String keyword;
    /**
     * One-based page number sent to the server: doSearch resets it to 1, loadNextPage adds one,
     * and a failed next-page load takes one off again.
     */
    private int page;
    /**
     * Set once a short or empty page arrives; cleared only by doSearch.
     */
    private boolean noMoreData =false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.smart.video.R.layout.search_activity);
        StatusBarUtil.setStatusBarMode(this,true);
        unbinder = ButterKnife.bind(this);
        destroyed = false;

        // The click handler passed here routes each card's extra action to toggleFollow.
        if (adapter == null)
            adapter = new MainCardAdapter(this, new SearchCardAdapter(this), MainCardFactory.getInstance());

        if (recyclerAdapter == null)
            recyclerAdapter = new RecyclerAdapterWrapper(adapter);

        mListView.setLayoutManager(createLayoutManager());
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An idle list clears the image disk cache; any other scroll state clears the
                // memory cache instead.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoadManager.getInstance().clearDiskCache();
                } else {
                    ImageLoadManager.getInstance().clearMemoryCache();
                }
            }
        });
        mListView.setHasFixedSize(true);
        mListView.setFooterViewColor(com.smart.video.R.color.pv_follow_recommend_text, com.smart.video.R.color.pv_follow_recommend_text, com.smart.video.R.color.pv_white);


        mListView.setAdapter(recyclerAdapter);
        // Pull refresh is off, so onRefresh never needs to act and only load-more drives paging.
        mListView.setPullRefreshEnabled(false);
        mListView.setLoadMoreEnabled(true);
        mTips.showTip(Tips.TipType.HideTip);
        mListView.setFootViewVisibile(View.VISIBLE);
        // The footer's end-of-list text comes from msg_list_footer_end.
        mListView.setFooterViewHint(null, getResources().getString(com.smart.video.R.string.msg_list_footer_end), null);
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);
        if (mTips != null) {
            mTips.setTipCallback(this);
        }
        mListView.setFooterTextStyle(14, 1);
        mListView.setFooterViewColor(com.smart.video.R.color.pv_follow_recommend_text, com.smart.video.R.color.white_50, com.smart.video.R.color.transparent);
        mSearchEditText.setOnEditorActionListener(this);
        mSearchEditText.addTextChangedListener(new ClearTextWatcher());

        // The keyboard is raised as soon as the screen opens so the user can type at once.
        toggleSoftInput(mSearchEditText, true);
        mCancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSearchClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field makes ClearTextWatcher hide this clear icon again.
                mSearchEditText.setText("");
                toggleSoftInput(mSearchEditText, true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        ImageLoadManager.getInstance().clearDiskCache();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen goes into the background.
        toggleSoftInput(mSearchEditText, false);
    }

    /**
     * Handles only the search action; a blank or whitespace keyword such as "  " trims to empty,
     * shows a toast and returns false, so the event is not consumed.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = mSearchEditText.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                AppToast.makeText(this, getString(com.smart.video.R.string.search_text_empty)).show();
                return false;
            } else {
                doSearch(key);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * When cards exist and the last page has arrived, this only closes the footer through
     * loadMore; otherwise, including when no cards are shown, it asks for the next page.
     */
    @Override
    public void onLoadMore() {
        if (!destroyed ) {
            if (adapter != null && !adapter.getItems().isEmpty() && noMoreData) {
                loadMore();
            } else {
                loadNextPage();
            }
        }
    }

    /**
     * Called from the retry tip; it repeats the request for the current page without changing
     * page.
     */
    @Override
    public void onRetry() {
        loadSearchResults();
    }

    @Override
    public void onTextClicked() {

    }

    /**
     * Makes the same choice as onLoadMore but without the destroyed check.
     */
    @Override
    public void onReload() {
        if (adapter != null && !adapter.getItems().isEmpty() && noMoreData ) {
            loadMore();
        } else {
            loadNextPage();
        }
    }

    @Override
    public void onAction(int type, Object... data) {

    }

    /**
     * Resets happen before loadSearchResults so the first response is handled as page 1, which
     * toCardItems relies on for its single-match check, and so results are appended to an empty
     * adapter.
     */
    private void doSearch(String key) {
        toggleSoftInput(mSearchEditText, false);
        keyword = key;
        AppStatistics.sendSearchKeyword(keyword);

        page = 1;
        noMoreData = false;
        mListView.setNoMore(false);
        adapter.clear();
        loadSearchResults();
    }

    /**
     * Without a network it goes straight to showLoadFailure and sends no request.
     */
    public void loadSearchResults() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showLoadFailure();
            return;
        }
        if (mTips != null && adapter != null) {
            // The full-screen loading tip appears only for an empty list; a next-page load uses
            // the list footer instead.
            if (adapter.getItems().isEmpty()) {
                mTips.showTip(Tips.TipType.LoadingTip);
            }
        }

        Map<String, Object> data = new HashMap<>();
        data.put("keyword", keyword);
        data.put("page", page);

        // The request sends the keyword and page number; its subscription is registered through
        // addRxDestroy.
        addRxDestroy(ApiProvider.getInstance().getBaseService()
                .searchUsers(data)
                .compose(ResponseTransformers.<SearchUserListDataWrapper>resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<SearchUserListDataWrapper>() {
                    @Override public void accept(@io.reactivex.annotations.NonNull SearchUserListDataWrapper wrapper) throws Exception {
                        // A null wrapper counts as a failure; otherwise the converted cards go to
                        // showResults.
                        if(wrapper!=null)
                            showResults(toCardItems(wrapper));
                        else
                            showLoadFailure();
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        showLoadFailure();
                    }
                }));
    }
    /**
     * page is raised before the request; showLoadFailure lowers it again if the request fails, so
     * a retry asks for the same page.
     */
    private void loadNextPage() {
        loadingMore = true;
        page++;
        loadSearchResults();
    }

    @NonNull
    private List<CardDataItem> toCardItems(@io.reactivex.annotations.NonNull SearchUserListDataWrapper wrapper) {
        List<CardDataItem> itemList = new ArrayList<>();
        List<SearchUser > users = wrapper.getUsers();
        if (users != null) {
            if(users.size()<pageSize){
                //设置没有更多数据
                noMoreData=true;
            }
            // a single hit on the first page may be an exact Kandian id match
            boolean searchKeywordByKanDianId = false;
            if (page == 1 && users.size() == 1)
                searchKeywordByKanDianId = true;
            for (int i = 0, size = users.size(); i < size; i++) {
                CardDataItemForMain item = new CardDataItemForMain(11);
                User user = users.get(i).getUser();
                // Only a lone first-page result whose Kandian id equals the keyword is flagged;
                // e.g. keyword "123" with one page-1 user whose id is "123" gives true, while two
                // users give false for both.
                if (searchKeywordByKanDianId && keyword.equals(user.getKandianId()))
                    user.setSearchKanDianId(true);
                else
                    user.setSearchKanDianId(false);
                if(users.get(i).getRelation()!=null){
                    // A relation follow value of exactly "1" marks the user as followed; any other
                    // value marks them unfollowed.
                    user.setFollow("1".equals(users.get(i).getRelation().getFollow()));
                }
                item.setSubType(30);
                item.setUser(user);
                itemList.add(item);
            }
        }else{
            noMoreData = true;
        }
        return itemList;
    }

    /**
     * Hides the tip, then handles three cases: cards to append, an empty page, or a null list.
     */
    public void showResults(List<CardDataItem> results) {
        if(mTips!=null)
            mTips.showTip(Tips.TipType.HideTip);
        if (!ListUtils.isEmpty(results)) {
            if (loadingMore) {
                loadingMore = false;
            }
            // The footer is completed with the item count from before the new cards are appended.
            mListView.refreshComplete(adapter.getItemCount());
            adapter.addAll(results);
            // The footer is closed as soon as the page that set noMoreData has been appended.
            if(noMoreData){
                finishLoad(true);
            }
        } else if (results != null && results.size() == 0) {
            if (loadingMore) {
                loadingMore = false;
                mListView.refreshComplete(adapter.getItemCount());
            }
            if (adapter.getItems().isEmpty()) {
                showNoResult();
            } else {
                finishLoad(true);
            }

        } else {
            // A null list is handled like a failure: retry tip on an empty screen, otherwise a
            // network-error toast.
            loadingMore = false;
            mListView.refreshComplete(adapter.getItemCount());
            if (adapter.getItems().isEmpty()) {
                showRetry();
            } else {
                if (loadingMore) {
                    mListView.setOnNetWorkErrorListener(this);
                }
                AppToast.makeTextRes(this, com.smart.video.R.string.tip_net_work_error_connect).show();
            }
        }


    }

    /**
     * For a failed next-page load, page is lowered back, e.g. a failed request for page 3 leaves
     * page at 2, so the next load-more asks for 3 again.
     */
    public void showLoadFailure() {
        if (loadingMore) {
            loadingMore = false;
            page--;
            mListView.refreshComplete(adapter.getItemCount());
        }
        // With nothing on screen the retry tip is shown; otherwise a short toast keeps the
        // existing cards visible.
        if (adapter != null && adapter.getItems().isEmpty()) {
            showRetry();
        } else {
            ToastUtils.showShortRes(com.smart.video.R.string.load_fail);
        }
    }

    public void showNoResult() {
        // Records a no-result statistics event each time a search comes back empty.
        AppStatistics.sendEventByName("search_noresult");

        if(mTips!=null)
            mTips.showTip(Tips.TipType.NoDataTip_Search);
    }

    public void showRetry() {
        mTips.showTip(Tips.TipType.Retry);
    }
    /**
     * Closes the load-more footer by passing false to finishLoad.
     */
    public void loadMore() {
        finishLoad(false);
    }

    /**
     * Both values are passed on to setLoadMoreFinished; the null check covers calls made when the
     * list view field is null.
     */
    public void finishLoad(boolean hasMore) {
        if (mListView != null) {
            mListView.setLoadMoreFinished(true, hasMore);
        }
    }

    /**
     * Showing forces the keyboard and then focuses the search field; hiding uses the field's
     * window token.
     */
    private void toggleSoftInput(EditText searchEditText, boolean show) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
            mSearchEditText.requestFocus();
        } else {
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManagerEx(this, LinearLayoutManagerEx.VERTICAL, false);
        return layoutManager;
    }

    /**
     * Events with source 5 are skipped because toggleFollow posts its successful follow events
     * with source 5 after already updating the card. Its unfollow events use source 1 and so are
     * handled here.
     */
    @Subscribe
    public void onFollowEvent(FollowEvent event) {
        if (adapter != null && event.source != 5) {
            final List items = adapter.getItems();
            if (items.size() > 0) {
                User user = new User();
                user.setUserId(event.getUserId());
                // The probe carries only the event's user id, and the key getter returns each
                // card's user id, so the lookup is by user id.
                final CardDataItemForMain probe = new CardDataItemForMain(11);
                probe.setSubType(30);
                probe.setUser(user);
                CardDataItemForMain result = (CardDataItemForMain) ListUtils.find(items, probe, new ListUtils.KeyGetter<CardDataItemForMain, String>() {
                    @Override
                    public String getKey(CardDataItemForMain c) {
                        return c.getUser().getUserId();
                    }
                });
                if (result != null) {
                    // Only the first card that matches is updated, and the whole list is then
                    // redrawn.
                    result.getUser().setFollow(event.isFollowed());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Sends each card's extra action to toggleFollow.
     */
    private class SearchCardAdapter extends MainCardClickHandler {

        public SearchCardAdapter(Activity context) {
            super(context);
        }

        @Override
        protected void onExtraAction(final CardDataItemForMain item) {

            toggleFollow(item);
        }
    }
    /**
     * Ignores a null item or user. Statistics are sent before the request with the state the user
     * asks for. The local follow flag and follow count change only after the server reports
     * success, and a failure only shows a toast.
     */
    private void toggleFollow(CardDataItemForMain item) {

        if (item == null)
            return;

        final User user = item.getUser();
        if (user == null)
            return;

        AppStatistics.sendSubscribed(user.getUserId(), 30, !user.isFollow());
        // An unfollowed user is followed and a followed one is unfollowed.
        if (!user.isFollow()) {
            AppStatistics.sendEventByName("follow_from_searchresults");
            addRxDestroy(ApiProvider.getInstance().getBaseService().followUser(user.getUserId())
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                    .subscribe(new Consumer<ResultDataWrapper>() {
                        @Override
                        public void accept(@NonNull ResultDataWrapper followResultBean) throws Exception {
                            if (followResultBean.isSucc()) {
                                UserManager.getInstance().incrementFollowCount();
                                FollowEvent event = new FollowEvent(true,user.getUserId());
                                event.source = 5;
                                EventBus.getDefault().post(event);
                                user.setFollow(true);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            AppToast.makeTextRes(SearchActivity.this, com.smart.video.R.string.follow_err_tip).show();
                        }
                    }));
        } else {
            AppStatistics.sendEventByName("unfollow_from_searchresults");
            addRxDestroy(ApiProvider.getInstance().getBaseService().unfollowUser(user.getUserId())
                    .compose(ResponseTransformers.schedulersObservableTransformer())
                    .compose(ResponseTransformers.<ResultDataWrapper>resultObservableTransformer())
                    .subscribe(new Consumer<ResultDataWrapper>() {
                        @Override
                        public void accept(@NonNull ResultDataWrapper followResultBean) throws Exception {
                            if (followResultBean != null && followResultBean.isSucc()) {
                                UserManager.getInstance().decrementFollowCount();
                                FollowEvent event = new FollowEvent(false,user.getUserId());
                                event.source = 1;
                                EventBus.getDefault().post(event);
                                user.setFollow(false);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            ToastUtils.showShort(getString(com.smart.video.R.string.un_follow_err_tip));
                        }
                    }));
        }
    }

    /**
     * Shows the clear icon only while the trimmed text is non-empty, so whitespace alone keeps it
     * hidden; INVISIBLE keeps its layout space.
     */
    private class ClearTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() > 0) {
                mSearchClear.setVisibility(View.VISIBLE);
            } else {
                mSearchClear.setVisibility(View.INVISIBLE);
            }
        }
    }
}
