/*
 * Base fragment for a paged list of cards shown in an LRecyclerView with a Tips overlay;
 * subclasses supply the request, the response parser and the card type. onCreate builds the
 * MainCardAdapter and its RecyclerAdapterWrapper. onViewCreated wires up the list and fetches the
 * first page when no items are held. onRefresh and onLoadMore set the isRefreshing, isLoadingMore
 * and isNotCached flags and then call loadData, which subscribes to createRequest and passes each
 * response through parseResponse. onDataLoaded and onLoadError read those flags to replace or add
 * items, finish the footer, or show an empty or retry tip, and the pageToken from each page is
 * what subclasses send back to get the next one.
 */
package com.smart.video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Flowable;

import butterknife.BindView;

import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.ToastUtils;
import com.melmemex.video.R;
import com.smart.video.maincard.CardDataItemForMain;
import com.smart.video.maincard.MainCardClickHandler;
import com.smart.video.maincard.MainCardFactory;
import com.smart.video.maincard.card.MainCardAdapter;
import com.smart.video.modules.profile.CardDataConverter;
import com.kg.v1.media.ListUtils;
import com.kg.v1.file.Logger2;

import java.util.List;

import lab.com.commonview.recyclerview.listener.LoadMoreListener;
import lab.com.commonview.recyclerview.listener.NetErrorListener;
import lab.com.commonview.recyclerview.listener.RefreshListener;
import lab.com.commonview.recyclerview.recyclerview.LRecyclerView;
import lab.com.commonview.recyclerview.recyclerview.RecyclerAdapterWrapper;
import lab.com.commonview.recyclerview.view.provider.ContentProvider2;
import lab.com.commonview.toast.CommonToast;

import video.perfection.com.commonbusiness.api.ApiResponse;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.base.CommonActivityFragment;
import video.perfection.com.commonbusiness.card.CardDataItem;
import video.perfection.com.commonbusiness.card.CardEventListener;
import video.perfection.com.commonbusiness.card.ICardView;
import video.perfection.com.commonbusiness.card.RecyclerCardAdapter;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.User;
import video.perfection.com.commonbusiness.ui.Tips;
import video.perfection.com.playermodule.player.PlayerActivityForSquare;

/**
 * 基于卡片样式的简单列表
 */
public abstract class AbsCardItemSimpleListFragment<Data> extends CommonActivityFragment implements
        RefreshListener, LoadMoreListener, NetErrorListener, ContentProvider2, Tips.TipActionListener {

    /**
     * Bundle keys; KEY_UID and KEY_LTYPE are written in onSaveInstanceState and read back in
     * onCreateView, while KEY_USER_INFO is only written in this class.
     */
    public static final String KEY_USER_INFO = "userInfo";
    public static final String KEY_UID = "uid";
    public static final String KEY_IS_MINE = "isMine";
    public static final String KEY_IS_FROM_HOME = "isFromHome";
    public static final String KEY_LTYPE = "ltype";
    /**
     * Set in onCreate from the runtime class, but being static it is shared by all subclasses and
     * holds the simple name of whichever instance ran onCreate last.
     */
    protected static String TAG;
    @BindView(R.id.un)
    protected LRecyclerView mListView;
    @BindView(R.id.py)
    protected Tips mTips;
    /**
     * Created lazily by createCardAdapter and handed to dataManager; subclasses swap it by
     * overriding createCardAdapter.
     */
    protected CardEventListener cardAdapter;
    /**
     * Holds the list items; whether getItems() is empty decides the loading, empty and retry tips
     * and the no-more checks.
     */
    protected MainCardAdapter dataManager;
    protected RecyclerAdapterWrapper recyclerAdapter;
    protected User user;
    protected String uid;
    /**
     * Subscription of the request in flight; loadData disposes it before starting another, so only
     * the newest response reaches onDataLoaded.
     */
    Disposable loadDisposable;
    /**
     * Token of the next page, taken only from non-empty responses; null after resetAndLoad, and an
     * empty value while items are held means no more pages.
     */
    protected String pageToken;
    protected boolean isInitialized = false;
    /**
     * Selects the tip in showEmptyTip; -1 is the default and the value is kept across saved state.
     */
    protected int listType = -1;
    protected boolean isViewDestroyed = false;
    protected boolean isRefreshing = false;
    protected boolean isLoadingMore = false;
    /**
     * Set by startLoadMore; onDataLoaded reads it to choose isAppend on success and to register
     * the network-error listener on a failed page.
     */
    protected boolean isNotCached = false;
    /**
     * When true, onDataLoaded hands every page to onPageItems, and showEmptyTip picks a different
     * tip for listType 1.
     */
    protected boolean isLikeList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        super.onCreate(savedInstanceState);
        // The null checks keep both adapters across view recreation, so items survive a rebuilt
        // view and onViewCreated then skips the initial load.
        if (dataManager == null) {
            dataManager = new MainCardAdapter(getContext(),
                    createCardAdapter(), MainCardFactory.getInstance());
        }

        if (recyclerAdapter == null) {
            recyclerAdapter = new RecyclerAdapterWrapper(dataManager);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListView.setLayoutManager(createLayoutManager());

        // Pauses image loading while the list moves and resumes it once scrolling stops;
        // onDestroyView also resumes it so a view destroyed mid-scroll does not leave loading
        // paused.
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoadManager.getInstance().resume();
                } else {
                    ImageLoadManager.getInstance().pause();
                }
            }
        });

        // The base returns null, so no decoration is added unless a subclass overrides
        // getItemDecoration.
        if (getItemDecoration() != null) {
            mListView.addItemDecoration(getItemDecoration(), 0);
        }
        mListView.setHasFixedSize(true);

        mListView.setFooterViewColor(com.smart.video.R.color.pv_follow_recommend_text,
                com.smart.video.R.color.pv_follow_recommend_text, com.smart.video.R.color.pv_white);

        mListView.setAdapter(recyclerAdapter);
        // Behaviour comes from overridable hooks; by default load-more is on, pull refresh off and
        // the footer hidden.
        mListView.setPullRefreshEnabled(isPullRefreshEnabled());
        mListView.setLoadMoreEnabled(isLoadMoreEnabled());
        mListView.setFootViewVisibile(getFootVisibility());
        mListView.setFooterViewHint(null, getFooterText(getContext()), null);
        // This fragment handles both callbacks: onRefresh clears and reloads, onLoadMore fetches
        // the next page.
        mListView.setOnRefreshListener(this);
        mListView.setOnLoadMoreListener(this);

        if (mTips != null) {
            mTips.setTipCallback(this);
        }

        // The first page is fetched only with permission and no items held, e.g. on first creation
        // but not when the view is rebuilt with items already loaded.
        if (hasPermission()) {
            if (dataManager != null && dataManager.getItems().isEmpty()) {
                loadData();
            }
        }

        // 修改header、footer、foot的颜色
        mListView.setFooterTextSize(14, 1);
        mListView.setFooterViewColor(
                com.smart.video.R.color.pv_follow_recommend_text,
                com.smart.video.R.color.white_50,
                com.smart.video.R.color.transparent);
    }

    /**
     * 列表尾部文字
     */
    public String getFooterText(Context context) {
        return null;
    }
    
    protected int getFootVisibility() {
        return View.GONE;
    }

    protected boolean isLoadMoreEnabled() {
        return true;
    }

    protected boolean isPullRefreshEnabled() {
        return false;
    }
    
    protected boolean isCacheEnabled() {
        return true;
    }

    /**
     * When false the initial load in onViewCreated is skipped, and listType 33 and 34 show their
     * permission tips instead of the plain empty ones.
     */
    protected boolean hasPermission() {
        return true;
    }

    /**
     * Hook run just before a successful non-refresh page is added to dataManager.
     */
    protected void onPrepareAppend() {

    }

    @Override
    public void onTextClicked() {

    }

    @Override
    public void onRetry() {
        // Retry tip action: loads again with the current flags and pageToken.
        loadData();
    }

    @Override
    public void onAction(int action, Object... objects) {
        // The tip's bottom text invites friends for a reward.
        if (action == Tips.TipActionListener.ACTION_BOTTOM) {
            openInviteReward();
        }
    }

    /**
     * Opens the invite-reward page; lists that offer one override it.
     */
    public void openInviteReward() {
    }

    @Override
    public void onRefresh() {
        // Guards against refreshing after the fragment is detached or its view torn down.
        if (isAdded() && !isViewDestroyed) {
            resetAndLoad();
        }
    }

    @Override
    public void onLoadMore() {
        if (!isViewDestroyed) {
            // Example: with 12 items held and an empty pageToken the footer is marked finished;
            // with no items, or with a token, the next page is requested.
            if (dataManager != null && !dataManager.getItems().isEmpty() && TextUtils.isEmpty(getPageToken())) {
                setNoMore();
            } else {
                startLoadMore(false);
            }
        }
    }

    @Override
    public void reload() {
        // Same decision as onLoadMore, but without the isViewDestroyed check.
        if (dataManager != null && !dataManager.getItems().isEmpty() && TextUtils.isEmpty(getPageToken())) {
            setNoMore();
        } else {
            startLoadMore(false);
        }
    }

    public boolean isListRefreshing() {
        return mListView != null && mListView.isRefreshing();
    }

    public void setNoMore() {
        // Passes false as the second argument, whereas onDataLoaded calls setLoadComplete(true)
        // after a last appended page.
        setLoadComplete(false);
    }

    public void setLoadComplete(boolean enabled) {
        // Does nothing while mListView is null, i.e. before binding or after unbind.
        if (mListView != null) {
            mListView.setLoadMoreFinished(true, enabled);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Reset here because onDestroyView set it; onRefresh and onLoadMore ignore callbacks while
        // it is true.
        isViewDestroyed = false;
        // Only uid and listType are restored; user is saved but not read back here.
        if (savedInstanceState != null) {
            uid = savedInstanceState.getString(KEY_UID, null);
            listType = savedInstanceState.getInt(KEY_LTYPE, -1);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            // user is written only together with a non-null uid.
            if (uid != null) {
                outState.putString(KEY_UID, uid);
                outState.putParcelable(KEY_USER_INFO, user);
            }
            outState.putInt(KEY_LTYPE, listType);
        }
        super.onSaveInstanceState(outState);
    }

    public void showEmptyTip() {
        // Each handled listType value maps to one tip; a value outside that set shows nothing, and
        // every branch does nothing while mTips is null.
        if (listType == -1) {
            if (mTips != null) {
                mTips.showTip(Tips.TipType.SimpleTextTip,
                        getResources().getString(com.smart.video.R.string.msg_empty_default));
            }
        } else if (listType == 2) {
            if (mTips != null) {
                mTips.showTip(Tips.TipType.NoDataTip_USER_NO_VIDEO);
            }
        } else if (listType == 1) {
            if (mTips != null) {
                if(isLikeList){
                    mTips.showTip(Tips.TipType.NoDataTip_Like);
                }else{
                    mTips.showTip(Tips.TipType.NoDataTip_PGC_Like);
                }
            }
        } else if (listType == 0) {
            if (mTips != null) {
                mTips.showTip(Tips.TipType.NoDataTip_PGC_NO_Video);
            }
        } else if (listType == 3) {
            if (mTips != null) {
                mTips.showTip(Tips.TipType.NoDataTip_Msg);
            }
        } else if (listType == 4) {
            if (mTips != null) {
                mTips.showTip(Tips.TipType.NoDataTip_Gossip);
            }
        } else if (listType == 32) {
            if (mTips != null) {
                mTips.showTip(Tips.TipType.SimpleTextTip,
                        getResources().getString(com.smart.video.R.string.msg_empty_default));
            }
        } else if (listType == 33) {
            // For 33 and 34 the tip also depends on hasPermission.
            if (hasPermission()) {
                if (mTips != null) {
                    mTips.showTip(Tips.TipType.NoDataTip_Sina);
                }
            } else {
                if (mTips != null) {
                    mTips.showTip(Tips.TipType.NoDataTip_Sina_Permissions);
                }
            }
        } else if (listType == 34) {
            if (hasPermission()) {
                if (mTips != null) {
                    mTips.showTip(Tips.TipType.NoDataTip_Contacts);
                }
            } else {
                if (mTips != null) {
                    mTips.showTip(Tips.TipType.NoDataTip_Contacts_Permissions);
                }
            }
        }
    }

    public void showRetryTip() {
        if (mTips != null) {
            mTips.showTip(Tips.TipType.Retry);
        }
    }

    @Override
    protected void initContent() {
    }

    @Override
    public int getLayoutId() {
        // Layout holding the list and tips views; FavMsgMoreUserListFragment returns its own
        // layout instead.
        return com.smart.video.R.layout.user_simple_list_view;
    }

    @Override
    protected boolean usesButterKnife() {
        return true;
    }

    public boolean isFooterEnabled() {
        return true;
    }

    protected String getPageToken() {
        return pageToken;
    }

    protected CardEventListener createCardAdapter() {
        // Lazy, so every call returns the same listener; the cast requires the host context to be
        // an Activity.
        if (cardAdapter == null) {
            cardAdapter = new CardClickAdapter((Activity) getContext());
        }

        return cardAdapter;
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns by default; subclasses override for another span.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    public RecyclerCardAdapter getDataSource() {
        return null;
    }

    public void loadData() {
        // Disposing the earlier request drops its pending result, so overlapping loads cannot both
        // update the flags and items.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }

        // With no network the request is never sent. onLoadError shows the retry tip or a toast,
        // and clears the refresh and load-more flags.
        if (!NetworkUtils.isNetworkAvailable(AppState.getContext())) {
            onLoadError();
            return;
        }

        // The full-screen loading tip appears only for an empty list; items already shown are not
        // covered.
        if (mTips != null && dataManager != null && dataManager.getItems().isEmpty()) {
            mTips.showTip(Tips.TipType.LoadingTip);
        }

        // subscribe takes a Consumer of Data, so the result transformer reduces ApiResponse to
        // Data; a null Data and any error both end in onLoadError.
        loadDisposable = createRequest()
                .compose(ResponseTransformers.resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<Data>() {
                    @Override
                    public void accept(@NonNull Data data) throws Exception {
                        if (data != null) {
                            PageResult pageData = parseResponse(data);
                            onDataLoaded(pageData);
                        } else {
                            onLoadError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        onLoadError();
                    }
                });

        // The subscription is tied to the fragment's teardown only while it is attached; otherwise
        // only loadDisposable holds it.
        if (isAdded()) {
            addRxDestroy(loadDisposable);
        }
    }

    public void onDataLoaded(@NonNull PageResult pageData) {
        // Becomes true only when a load-more returns a null list, so that case can register the
        // network-error listener.
        boolean hasNotCacheData = false;

        if (mTips != null) {
            mTips.showTip(Tips.TipType.HideTip);
        }

        // items is non-empty, empty, or null (a parser may leave it unset); each case has its own
        // branch below.
        List list = pageData.items;
        if (isLikeList) {
            onPageItems(list);
        }
        boolean isAppend = false;
        // pageToken is updated only here, so empty and null responses keep the previous token.
        if (!ListUtils.isEmpty(list)) {
            pageToken = pageData.pageToken;
            Logger2.debug("PageData", "mPageToken=" + pageToken);
            Logger2.debug("PageData", "id=" + hashCode());

            // A refresh replaces all items; an empty token afterwards marks the list as having no
            // more pages.
            if (isRefreshing) {
                isRefreshing = false;
                mListView.setEnabled(true);

                dataManager.setItems(list);
                mListView.refreshComplete(list.size());
                recyclerAdapter.notifyDataSetChanged();

                if (TextUtils.isEmpty(pageToken)) {
                    setNoMore();
                }
            } else {
                // startLoadMore is only called with false, so every load-more has isNotCached true
                // and isAppend false; the initial load has isLoadingMore false and is also not an
                // append.
                isAppend = isLoadingMore && !isNotCached;
                isLoadingMore = false;
                isNotCached = false;

                onPrepareAppend();

                dataManager.addAll(list, isAppend);
                mListView.refreshComplete(list.size());

                // A last appended page finishes load-more with true, unlike the refresh branch,
                // which uses setNoMore.
                if (TextUtils.isEmpty(pageToken)) {
                    setLoadComplete(true);
                }
            }
        } else if (list != null && list.size() == 0) {
            // Empty list: the request succeeded with no items; an empty dataManager then shows the
            // empty tip, otherwise the footer is marked complete.
            if (isRefreshing) {
                isRefreshing = false;
                mListView.setEnabled(true);

                dataManager.clear();
                mListView.refreshComplete(dataManager.getItemCount());
                recyclerAdapter.notifyDataSetChanged();
            }

            if (isLoadingMore) {
                isLoadingMore = false;
                isNotCached = false;

                mListView.refreshComplete(dataManager.getItemCount());
            }

            if (dataManager.getItems().isEmpty()) {
                showEmptyTip();
            } else {
                setLoadComplete(true);
            }
        } else {
            // Null list is treated as a failed page: a refresh clears the items, a load-more keeps
            // them; then an empty list shows the retry tip and a non-empty one gets a network
            // toast.
            if (isRefreshing) {
                isRefreshing = false;
                mListView.setEnabled(true);

                if (!dataManager.getItems().isEmpty()) {
                    dataManager.clear();
                }
                mListView.refreshComplete(dataManager.getItemCount());
                recyclerAdapter.notifyDataSetChanged();
            } else {
                // Example: a load-more started by onLoadMore has isLoadingMore and isNotCached
                // both true, so hasNotCacheData becomes true.
                hasNotCacheData = isLoadingMore && isNotCached;
                isLoadingMore = false;
                isNotCached = false;

                mListView.refreshComplete(dataManager.getItemCount());
            }

            if (dataManager.getItems().isEmpty()) {
                showRetryTip();
            } else {
                if (hasNotCacheData) {
                    // 上滑刷新失败
                    mListView.setOnNetWorkErrorListener(this);
                }
                if (getActivity() != null) {
                    CommonToast.makeText(getActivity(),
                            com.smart.video.R.string.tip_net_work_error_connect).show();
                }
            }
        }
    }

    /**
     * Called for every page, including empty or null ones, but only when isLikeList is true.
     */
    protected void onPageItems(List<? extends CardDataItem> list) {

    }

    public void onLoadError() {
        // Flags are cleared only if a load was pending, and the list is re-enabled because
        // resetAndLoad disabled it.
        if (isRefreshing || isLoadingMore) {
            isRefreshing = false;
            isLoadingMore = false;
            isNotCached = false;
            if (mListView != null) {
                mListView.setEnabled(true);
                mListView.refreshComplete(dataManager != null ? dataManager.getItemCount() : 0);
            }
        }
        // With no items the retry tip lets the user reload through onRetry; otherwise the items
        // stay and only a toast is shown.
        if (dataManager != null && dataManager.getItems().isEmpty()) {
            showRetryTip();
        } else {
            ToastUtils.showShortRes(com.smart.video.R.string.load_fail);
        }
    }

    @Override
    public void onDestroyView() {
        // Late onRefresh and onLoadMore callbacks do nothing until onCreateView clears this flag.
        isViewDestroyed = true;
        ImageLoadManager.getInstance().resume();
        super.onDestroyView();
    }

    @Override
    public View getContentView() {
        return mListView;
    }

    public String getContentTag() {
        return "";
    }

    public boolean isContentEnabled() {
        return true;
    }

    protected void resetAndLoad() {
        // Flags and token are reset before loadData so createRequest builds a first-page request
        // and onDataLoaded takes the refresh branch.
        isRefreshing = true;
        isLoadingMore = false;
        isNotCached = false;
        pageToken = null;

        if (dataManager != null) {
            dataManager.clear();
        }

        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        }

        if (mListView != null) {
            mListView.setNoMore(false);
            // Disabled during the refresh; onDataLoaded or onLoadError enables it again.
            mListView.setEnabled(false);
        }

        loadData();
    }

    private void startLoadMore(boolean succ) {
        isRefreshing = false;
        isLoadingMore = true;
        // succ false marks the page as not cached, which decides isAppend and the error listener
        // in onDataLoaded.
        isNotCached = !succ;

        loadData();
    }


    /**
     * Must not return null: onDataLoaded reads items and pageToken from it directly.
     */
    @NonNull
    protected abstract PageResult parseResponse(Data data);

    /**
     * Built anew on each loadData call, so it should read getPageToken to ask for the next page.
     */
    protected abstract Flowable<ApiResponse<Data>> createRequest();

    /**
     * Passed to the player when a card is clicked.
     */
    protected abstract int getCardType();

    public class CardClickAdapter extends MainCardClickHandler {

        public CardClickAdapter(Activity activity) {
            super(activity);
        }

        @Override
        protected void onCardClick(CardDataItemForMain dataItem, ICardView cardView) {
            if (dataManager != null) {
                List dataList = dataManager.getItems();
                // indexOf gives -1 if the clicked item is not held; the whole list is converted
                // and handed to the player with the position and current pageToken.
                int pos = dataList.indexOf(dataItem);
                PlayerActivityForSquare.startSquare(AbsCardItemSimpleListFragment.this.getActivity(),
                        CardDataConverter.convertCards(dataList, 6),
                        pos, getPageToken(), getCardType(), cardView.getView());
            }
        }
    }

    public static final class PageResult {
        /**
         * Null items means nothing was parsed and an empty list means a page with no items;
         * onDataLoaded handles the two differently.
         */
        public List<? extends CardDataItem> items;
        public String pageToken;
    }

}
