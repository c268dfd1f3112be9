/*
 * Shows a top-anchored share dialog that lists the share channels available for a ShareBean and
 * passes the chosen one to ShareUtils. Builder.build creates the dialog, and applyBuilder then
 * runs setup in a fixed order: copy the bean, fill shareItems, configure the window, then inflate
 * and bind the layout and give shareItems to the RecyclerView. Clicking an item writes its
 * shareWay into the bean, starts the share and dismisses the dialog. Swiping the cover away also
 * dismisses it, and show() schedules an automatic dismiss after five seconds.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lab.com.commonview.decoration.HorizontalSpaceDecoration;
import lab.com.commonview.swip.SwipeBackLayout;
import lab.com.commonview.swip.SwipeListener;
import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;

public class CommonTopShareDialog extends Dialog implements DialogInterface.OnDismissListener, TopShareRecyclerAdapter.OnShareItemClickListener {

    @BindView(com.smart.video.R.id.ui_local_video_nested_scroll_ly)
    RecyclerView mShareRecyclerViewRow1;
    @BindView(com.smart.video.R.id.edit_video_loader)
    ImageView mPreImageView;
    @BindView(com.smart.video.R.id.edit_video_buttom)
    SwipeBackLayout backLayout;
    private ShareBean shareBean;

    /**
     * Filled once by buildShareItems before any view exists. setupRecyclerView passes this same
     * list to the adapter and its size to the decoration, so the list must be complete before
     * setupContentView runs.
     */
    private List<ShareItem> shareItems = new ArrayList<>();

    private Unbinder unbinder;
    /**
     * Created on the first show() and reused afterwards; each show() queues another delayed
     * message without removing earlier ones.
     */
    private DismissHandler dismissHandler;

    @Override
    public void show() {
        super.show();
        if(dismissHandler == null){
            dismissHandler = new DismissHandler(this);
        }
        // 5 seconds become 5000 ms; handleMessage ignores the message's what value.
        dismissHandler.sendEmptyMessageDelayed(0, TimeUnit.SECONDS.toMillis(5));
    }

    // 延时自动关闭弹窗
    private static class DismissHandler extends Handler{

        /**
         * Weak, so a pending delayed message does not keep a closed dialog and its Activity
         * reachable.
         */
        private WeakReference<Dialog> dialogRef;

        private DismissHandler(Dialog dialog){
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(dialogRef != null){
                Dialog dialog = dialogRef.get();
                // Dismisses only while the dialog is still showing and its owner Activity exists
                // and is not finishing; without an owner Activity the auto-dismiss never fires.
                if(dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()){
                    dialog.dismiss();
                }
            }
        }
    };

    private void setupRecyclerView() {

        // The decoration receives shareItems.size(), so the count must already be final; spacing
        // uses margin_9 in pixels and 18dp converted to pixels.
        final HorizontalSpaceDecoration carouselDecoration = new HorizontalSpaceDecoration(
                0,
                0,
                getContext().getResources().getDimensionPixelSize(R.dimen.margin_9),
                0,
                DensityUtil.dpToPx(AppState.getContext(), 18),
                0,
                shareItems.size(),
                true);
        mShareRecyclerViewRow1.addItemDecoration(carouselDecoration);

        WrapperRecyclerViewLayoutManager layoutManager =
                new WrapperRecyclerViewLayoutManager(getContext(), OrientationHelper.HORIZONTAL, false);
        mShareRecyclerViewRow1.setLayoutManager(layoutManager);
        mShareRecyclerViewRow1.setHasFixedSize(true);

        TopShareRecyclerAdapter adapter = new TopShareRecyclerAdapter();
        adapter.setItems(shareItems);
        adapter.setOnItemClickListener(this);

        mShareRecyclerViewRow1.setAdapter(adapter);
    }

    private void initExtraViews() {

    }

    /**
     * Private, so instances come only from Builder.build, which runs applyBuilder straight after.
     * The owner Activity set here is read by both the auto-dismiss check and shareToChannel.
     */
    private CommonTopShareDialog(@NonNull Activity activity) {
        super(activity);
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }
    }

    private void applyBuilder(Builder builder) {

        // shareBean must be non-null, because buildShareItems reads shareType at once; calling
        // build() without setShareBean throws a NullPointerException.
        shareBean = builder.shareBean;

        buildShareItems(builder.activity);

        // Runs before setupContentView because Android throws if requestFeature is called after
        // setContentView.
        setupWindow();

        setupContentView();

        initExtraViews();
    }

    private void setupWindow() {
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            getWindow().setWindowAnimations(R.style.window_top_vertical_enter_exit_anim);
        }
    }

    private void setupContentView() {
        final View view = View.inflate(getContext(), R.layout.common_share_top_dialog, null);
        // Binds the annotated fields against the inflated view rather than the window, since no
        // content is set yet. The Unbinder is released in onDismiss.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerView();

        setContentView(view);

        //封面
        if (shareBean != null) {
            ImageLoadManager.getInstance().displayImage(shareBean.coverUrl, mPreImageView, ImageLoadManager.getPlayListOptions(), null);
        }

        setupSwipeBack();

        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    protected void setupSwipeBack(){
        if(backLayout != null) {
            backLayout.setEdgeTrackingEnabled(8);
            // The layout's first child becomes the content the swipe moves; swiping it fully away
            // reaches onSwipeFinish and dismisses the dialog.
            backLayout.setContentView(backLayout.getChildAt(0));
            backLayout.setSwipeListener(new SwipeListener() {
                @Override
                public void onSwipe(float fractionAnchor, int fractionScreen) {

                }

                @Override
                public void onSwipeStart() {

                }

                @Override
                public void onSwipeFinish() {
                    dismiss();
                }
            });
        }
    }

    public static class Builder {

        private Activity activity;

        private ShareBean shareBean;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setShareBean(ShareBean shareBean){
            this.shareBean = shareBean;
            return this;
        }

        /**
         * Construction and all setup happen here, so the returned dialog is ready but not shown;
         * the caller still has to call show().
         */
        public CommonTopShareDialog build(){
            CommonTopShareDialog dialog = new CommonTopShareDialog(activity);
            dialog.applyBuilder(this);
            return dialog;
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Unregisters this dialog from EventBus when it is dismissed.
        EventBus.getDefault().unregister(this);

        if(unbinder != null){
            unbinder.unbind();
        }
    }

    @Override
    public void onShareItemClick(ShareItem shareItem) {

        if(getContext() == null){
            dismiss();
            return;
        }

        // Mutates the bean given to the builder, so the caller's object keeps the last chosen
        // shareWay.
        shareBean.shareWay = shareItem.shareWay;
        shareToChannel();
        dismiss();
    }

    private void buildShareItems(Activity context) {
        // With shareType 2, the items depend on the support checks and on from. For example, with
        // both isWeixinSupported and isQqSupported passing and from 7, the list has four items
        // (friend, circle, QQ friend, link). With neither passing, only the link item, which is
        // always added, remains.
        if(shareBean.shareType == 2) {

            if (UmengManager.getInstance().isWeixinSupported(context)) {
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_wx_friend), R.mipmap.mine_share_wechat, 0));
                if(shareBean.from == 7) {
                    shareItems.add(new ShareItem(context.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_wechat_circle, 1));
                }
            }

            if (UmengManager.getInstance().isQqSupported(context)) {
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq, 2));
            }

            shareItems.add(new ShareItem(context.getString(R.string.kg_share_link), R.mipmap.mine_share_hyperlink, 6));
        }else {

            if (UmengManager.getInstance().isWeixinSupported(context)) {
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_wechat_circle, 1));
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_wx_friend), R.mipmap.mine_share_wechat, 0));
            }

            if (UmengManager.getInstance().isQqSupported(context)) {
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq, 2));
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_qq_kj), R.mipmap.mine_share_qq_zone, 3));
            }

            if (UmengManager.getInstance().isSinaSupported(context)) {
                shareItems.add(new ShareItem(context.getString(R.string.kg_share_sina), R.mipmap.mine_share_sina, 4));
            }
        }
    }

    private void shareToChannel() {
        //第三方分享
        ShareUtils.doShare(getOwnerActivity(), shareBean);
    }
}
