/*
 * Shows comments as items scrolling over a playing video, using a fixed pool of item views that
 * move between idleViews and activeViews. Each MSG_SHOW_ITEM handled by ScrollHandler runs one
 * step: getIdleViewAndShow moves the next pending comment into an idle view, then plays every
 * active view's next animator together. When that set ends, ScrollAnimatorListener recycles the
 * front view if it has stopped showing and posts the next step one second later. Comments arrive
 * from setCommentList, insertTopComment or paged requests keyed by setVideoId, and shownComments
 * keeps a snapshot so reloadComments can replay without a request. A tapped item pauses new items
 * until MSG_PAUSE resumes them after AUTO_HIDE_DELAY_MS.
 */
package video.perfection.com.playermodule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import video.perfection.com.commonbusiness.api.ApiProvider;
import video.perfection.com.commonbusiness.api.ResponseTransformers;
import video.perfection.com.commonbusiness.model.CommentBean;
import video.perfection.com.commonbusiness.model.CommentDataWrapper;
import com.kg.v1.file.Logger2;
import com.kg.v1.stats.ViewerActionState;

/**
 * 用于控制视频播放时评论的滚动展示
 */
public class AutoScrollViewController extends FrameLayout implements
        ScrollItemView.ScrollItemListener {

    /**
     * Number of item views created once in initQueues, and so the most comments on screen at a
     * time. When all of them are active, a step leaves the next comment pending and only advances
     * the animations.
     */
    public static final int MAX_VISIBLE_ITEMS = 3;
    /**
     * 展示消息
     */
    private static final int MSG_SHOW_ITEM = 1;
    /**
     * 暂停
     */
    private static final int MSG_PAUSE = 2;

    /**
     * Time after a tap before MSG_PAUSE calls resumeAnimations on its own.
     */
    private static final int AUTO_HIDE_DELAY_MS = 3000;

    /**
     * Each pooled view is always in exactly one of these queues. activeViews keeps show order, and
     * recycleFinishedView only examines its head.
     */
    private Queue<ScrollItem> idleViews;
    private Queue<ScrollItem> activeViews;
    /**
     * The head is the next comment shown. insertTopComment pushes to the front, fetched pages
     * append to the back.
     */
    private LinkedList<CommentBean> pendingComments;
    private List<CommentBean> shownComments;

    private ScrollHandler handler;
    private ScrollAnimatorListener animatorListener;
    private AnimatorSet animatorSet;

    private ScrollCallback callback;
    private String videoId;
    private String pageToken;
    /**
     * Paging state: pageToken stays null until the first response, and noMoreComments becomes true
     * once a response returns an empty token.
     */
    private boolean isLoading;
    private boolean noMoreComments;
    private Disposable commentRequest;
    /**
     * Set by pauseForInteraction. While true, steps return early and insertTopComment schedules
     * nothing, until scheduleNextShow or scheduleShow clears it.
     */
    private boolean waitingForResume = false;
    /**
     * True from a tap on an item until resumeAnimations or a like change. resumeAnimations does
     * nothing while it is false.
     */
    private boolean pausedByUser = false;
    /**
     * When true, fetchComments returns without a request and reloadComments replays shownComments.
     */
    private boolean useLocalList = false;
    /**
     * 弹幕条数
     */
    private int commentCount = 0;
    public AutoScrollViewController(Context context) {
        this(context, null);
    }

    public AutoScrollViewController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollViewController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initQueues();
    }

    /**
     * 开始绘制
     */
    public void resumeAnimations() {
        if (pausedByUser) {
            for (ScrollItem item : activeViews) {
                item.resumeScroll();
            }
            pausedByUser = false;
            handler.removeMessages(MSG_PAUSE);
            scheduleShow(false);
        }
    }


    @Override
    public void onCommentShown(CommentBean commentBean) {
        //停止绘制，
        pausedByUser = true;
        //设置弹幕用户动作的action
        ViewerActionState.getInstance().setBarrage(2);
        pauseForInteraction();

        handler.removeMessages(MSG_PAUSE);
        handler.sendEmptyMessageDelayed(MSG_PAUSE, AUTO_HIDE_DELAY_MS);
    }

    @Override
    public void onCommentLikeChanged(CommentBean commentBean, boolean isLiked) {
        pausedByUser = false;
        ViewerActionState.getInstance().setBarrage(isLiked ? 1 : -1);

        handler.removeMessages(MSG_PAUSE);
        scheduleShow(false);
        if (callback != null) {
            callback.onCommentVoted(commentBean, isLiked);
        }
    }

    /**
     * shownComments keeps its own copy of the list, so clearing one does not clear the other.
     */
    public void setCommentList(List<CommentBean> comments) {
        pendingComments.clear();
        if (comments != null && !comments.isEmpty()) {
            pendingComments.addAll(comments);
            commentCount = comments.size();
        } else {
            commentCount = 0;
        }
        shownComments = new ArrayList<>(pendingComments);
    }

    /**
     * 插入最新评论
     */
    public void insertTopComment(CommentBean comment) {
        if (comment != null) {
            boolean wasEmpty = pendingComments.isEmpty();
            pendingComments.addFirst(comment);
            if (wasEmpty && !waitingForResume) {
                scheduleNextShow();
            }
            commentCount++;
        }
    }

    /**
     * 从待展示列表中删除评论
     */
    public void removeComment(CommentBean commentBean) {
        // Removes only the first pending comment whose id matches; a comment already on screen is
        // not affected.
        if(commentBean == null ||pendingComments.isEmpty()){
            return;
        }
        Iterator<CommentBean> iterator = pendingComments.iterator();
        while (iterator.hasNext()){
            CommentBean next = iterator.next();
            if(TextUtils.equals(commentBean.getCmtId(),next.getCmtId())){
                iterator.remove();
                break;
            }
        }
        commentCount--;
    }

    /**
     * Clears the pause flag even when it returns early. It posts a step after 1000ms only if there
     * is something pending and no step is already queued.
     */
    public void scheduleNextShow() {
        waitingForResume = false;
        if (pendingComments == null || pendingComments.isEmpty()
                || handler.hasMessages(MSG_SHOW_ITEM)) {
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_SHOW_ITEM, 1000);
    }

    /**
     * 清空当前正在执行的队列
     */
    public void resetAll() {
        if(animatorSet != null){
            animatorSet.cancel();
            animatorSet.end();
            animatorSet = null;
        }
        handler.removeCallbacksAndMessages(null);
        ScrollItem item;
        while ((item = activeViews.poll())!=null){
            item.reset();
            idleViews.add(item);
        }
    }


    /**
     * A different id clears both lists and the paging state. resetState sets videoId to null, so
     * the new id must be assigned after it. The same id with a non-empty snapshot switches to
     * local replay, so the list is not fetched again.
     */
    public void setVideoId(String videoId, boolean forceUseLocalList) {
        resetAll();
        if (!TextUtils.equals(videoId, this.videoId)) {
            pendingComments.clear();
            shownComments.clear();
            resetState();
            this.videoId = videoId;
            commentCount = 0;
            pausedByUser = false;
            useLocalList = forceUseLocalList;
        } else if (shownComments != null && shownComments.size() > 0) {
            useLocalList = true;
        }
    }


    /**
     * Only removes the queued step. Animations already running still finish, and their listener
     * posts a new MSG_SHOW_ITEM, which getIdleViewAndShow then ignores while waitingForResume is
     * set.
     */
    public void pauseForInteraction() {
        waitingForResume = true;
        handler.removeMessages(MSG_SHOW_ITEM);
    }

    /**
     * 延期展示时间
     */
    public void resumeAfterDelay() {
        scheduleShow(true);
    }

    /**
     * 延期或者实时展示
     */
    private void scheduleShow(boolean resumedAfterDelay) {
        waitingForResume = false;
        if (handler.hasMessages(MSG_SHOW_ITEM)) {
            return;
        }
        handler.sendEmptyMessageDelayed(MSG_SHOW_ITEM, resumedAfterDelay ? 1000 : 0);
    }

    public boolean hasComments(){
        return commentCount!=0;
    }

    /**
     * The handler is created here, so it uses the looper of the thread that constructs the view.
     * All calls that touch the queues have to run on that thread.
     */
    private void initQueues(){
        idleViews = new LinkedList<>();
        activeViews = new LinkedList<>();
        pendingComments = new LinkedList<>();
        shownComments = new ArrayList<>();
        commentCount = 0;
        handler = new ScrollHandler(this);
        ScrollItem displayView;
        for (int i = 0;i < MAX_VISIBLE_ITEMS;i++){
            displayView = createItemView();
            displayView.reset();
            idleViews.add(displayView);
        }
    }


    /**
     * 创建ItemView
     */
    private ScrollItem createItemView(){
        // ScrollItem instances are cast to View, so every implementation used here must be a View.
        // Items are anchored to the bottom edge.
        ScrollItem result = new ScrollItemView(getContext());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        addView((View) result, lp);
        return result;
    }

    private void getIdleViewAndShow(){
        if (waitingForResume) {
            // should wait for resume animation
            if (Logger2.isDebug()) {
                Logger2.debug("AutoScrollViewController", "should wait for resume animation");
            }
            return;
        }

        // peek before poll keeps the comment queued when no idle view is free, so it is shown on a
        // later step. getMeasuredWidth is 0 until the first layout pass.
        CommentBean comment = pendingComments.peek();
        if (comment != null) {
            ScrollItem displayView = idleViews.poll();
            if (displayView != null) {
                pendingComments.poll();
                activeViews.add(displayView);
                displayView.bindComment(comment, this, getMeasuredWidth());
                displayView.show();
                // Taking the last pending comment triggers a request for the next page, which
                // fetchComments ignores if it is loading, exhausted or in local mode.
                if (pendingComments.isEmpty()) {
                    loadMoreComments();
                }
            }
        }

        if(!activeViews.isEmpty()){
            List<Animator> animatorList = new ArrayList<>();
            for (ScrollItem item: activeViews){
                Animator anim = item.getNextAnimator();
                if(anim!=null){
                    animatorList.add(anim);
                }
            }

            // create animatorSet
            if(!animatorList.isEmpty()){
                animatorSet = new AnimatorSet();
                animatorSet.playTogether(animatorList);
                if(animatorListener== null){
                    animatorListener = new ScrollAnimatorListener();
                }
                animatorSet.addListener(animatorListener);
                animatorSet.start();
            }
        }
    }

    private class ScrollAnimatorListener extends AnimatorListenerAdapter{
        @Override
        public void onAnimationEnd(Animator animation) {
            // Recycles at most one finished view per step, then replaces any queued step with a
            // single one 1000ms later.
            super.onAnimationEnd(animation);
            recycleFinishedView();
            handler.removeMessages(MSG_SHOW_ITEM);
            handler.sendEmptyMessageDelayed(MSG_SHOW_ITEM, 1000);
        }
    }

    /**
     * 将活跃的第一个转换为就绪的
     */
    private void recycleFinishedView() {
        if(!activeViews.isEmpty()){
            ScrollItem topTickerView = activeViews.peek();
            if(!topTickerView.isShowing()){
                activeViews.poll();
                topTickerView.reset();
                idleViews.add(topTickerView);
            }
        }
    }

    /**
     * 获取更多评论
     */
    private void loadMoreComments(){
        fetchComments();
    }

    /**
     * True only before the first page has been requested, with no request running and the list not
     * exhausted.
     */
    public boolean canFetch() {
        return !noMoreComments && pageToken == null && !isLoading;
    }

    public void setAutoScrollViewControllerCallback(ScrollCallback callback) {
        this.callback = callback;
    }

    /**
     * Disposing a request skips both the error and completion callbacks, so isLoading is cleared
     * here directly.
     */
    private void resetState() {
        cancelRequest();
        videoId = null;
        pageToken = null;
        isLoading = false;
        noMoreComments = false;
    }

    private void cancelRequest() {
        if (commentRequest != null) {
            if (!commentRequest.isDisposed()) {
                commentRequest.dispose();
            }
            commentRequest = null;
        }
    }

    /**
     * 重新加载评论
     */
    public void reloadComments() {
        if (this.useLocalList && shownComments != null && shownComments.size() > 0) {
            pendingComments.clear();
            applyComments(shownComments);
        } else {
            fetchComments();
        }
    }

    public void fetchComments() {
        // Requests are skipped without an id, after the last page, while one is running, or in
        // local mode. The first page sends an empty pageToken.
        if (TextUtils.isEmpty(videoId) || noMoreComments || isLoading || useLocalList) {
            if (Logger2.isDebug()) {
                Logger2.debug("daldevik", "ignore request");
            }
            return;
        }
        isLoading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("pageToken", pageToken == null ? "" : pageToken);
        commentRequest = ApiProvider.getInstance().getBaseService().getVideoComments(params)
                .compose(ResponseTransformers.resultObservableTransformer())
                .compose(ResponseTransformers.schedulersObservableTransformer())
                .subscribe(new Consumer<CommentDataWrapper>() {
                    @Override
                    public void accept(@NonNull CommentDataWrapper data) throws Exception {
                        // An empty token in the response marks the last page. Comments flagged as
                        // deleted are removed from the page before it is queued.
                        pageToken = data.getPageToken();
                        noMoreComments = TextUtils.isEmpty(pageToken);
                        List<CommentBean> comments = data.getComments();
                        for (Iterator<CommentBean> iterator = comments.iterator();
                                iterator.hasNext(); ) {
                            CommentBean comment = iterator.next();
                            if (comment.getIsDel()) {
                                iterator.remove();
                            }
                        }
                        applyComments(comments);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        isLoading = false;
                        if (Logger2.isDebug()) {
                            Logger2.info("daldevik", "get comment fail");
                        }
                    }
                }, new Action() {
                    @Override public void run() throws Exception {
                        isLoading = false;
                        if (Logger2.isDebug()) {
                            Logger2.info("daldevik", "get comment finish");
                        }
                    }
                });
    }

    private void applyComments(List<CommentBean> comments) {
        // Appends to the pending queue and sets commentCount to this batch's size. The order
        // matters when comments is shownComments itself, as in reloadComments: the queue is filled
        // before the snapshot is cleared, so the clear loses nothing. Display starts only if the
        // callback allows auto scroll.
        if (comments != null && !comments.isEmpty()) {
            pendingComments.addAll(comments);
            commentCount = comments.size();
        } else {
            commentCount = 0;
        }
        shownComments.clear();
        shownComments.addAll(pendingComments);

        if (callback != null && callback.canAutoScroll()) {
            scheduleNextShow();
        }
    }


    /**
     * Host hooks: canAutoScroll gates starting display after comments are applied, and
     * onCommentVoted receives like changes from items.
     */
    public interface ScrollCallback {
        boolean canAutoScroll();

        void onCommentVoted(CommentBean comment, boolean isVoted);
    }


    /**
     * Holds the controller weakly, so delayed messages do not keep a detached view alive. Messages
     * that arrive after it has been collected are dropped.
     */
    private static class ScrollHandler extends Handler {

        WeakReference<AutoScrollViewController> controllerRef;

        ScrollHandler(AutoScrollViewController controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AutoScrollViewController controller = controllerRef.get();
            if (controller != null) {
                switch (msg.what) {
                    case MSG_SHOW_ITEM:
                        controller.getIdleViewAndShow();
                        break;
                    case MSG_PAUSE:
                        controller.resumeAnimations();
                        break;
                }
            }
        }
    }
}
