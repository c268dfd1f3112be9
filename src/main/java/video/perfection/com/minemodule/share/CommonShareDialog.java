/*
 * Builds a bottom-anchored share sheet from a ShareBean. Builder.build creates the dialog and runs
 * setData, which fills two option lists, styles the window, inflates and binds the layout, and
 * sizes the window to fit. Row 2 is used only when shareType is neither 2 nor 3; row 1 holds the
 * rest, and each row is a horizontal RecyclerView whose adapter calls back onItemClick. A click
 * writes the chosen share way into the caller's own ShareBean, passes it to ShareUtils with the
 * owner activity, and dismisses; onDismiss releases the ButterKnife bindings.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kg.v1.file.DisplayUtil2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.decoration.SpaceItemDecoration;
import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.minemodule.R;
import video.perfection.com.minemodule.UmengManager;

public class CommonShareDialog extends Dialog implements DialogInterface.OnDismissListener, ShareRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.btn_share_cancel)
    TextView mShareCancelBtn;

    @BindView(R.id.share_tips)
    TextView mShareTip;

    @BindView(R.id.share_recycler_view_row_2)
    RecyclerView mShareRecyclerViewRow2;
    @BindView(R.id.share_recycler_view_row_1)
    RecyclerView mShareRecyclerViewRow1;

    @BindView(R.id.mine_module_share_bg_cover)
    View mBgCover;

    /**
     * Filled once by addShareOptions before the views exist; its size at that moment is handed to
     * row 1's item decoration.
     */
    private List<ShareItem> row1Items = new ArrayList<>();

    /**
     * Stays empty when shareType is 2 or 3, and then row 2 gets no decoration, layout manager or
     * adapter.
     */
    private List<ShareItem> row2Items = new ArrayList<>();

    /**
     * Must be non-null: addShareOptions and initContentView dereference it, and onItemClick writes
     * the chosen shareWay back into this same instance.
     */
    private ShareBean shareBean; // 分享的数据源
    /**
     * Set in initContentView; onDismiss uses it to clear the bound view fields.
     */
    private Unbinder unbinder;

    private static final String shareTag = "share";

    /**
     * Private, so instances come only from Builder.build, which runs setData right after
     * construction.
     */
    private CommonShareDialog(@NonNull Activity activity) {
        super(activity);
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }
    }

    /**
     * Order matters: options are collected first because setupRecyclerViews reads the list sizes,
     * and the window feature is requested before setContentView, since Android rejects
     * requestFeature once content has been added.
     */
    private void setData(Builder builder) {
        shareBean = builder.shareBean;
        this.addShareOptions(builder.activity);
        applyWindowStyle();
        initContentView();

        onSetupFinished();
    }

    private void applyWindowStyle() {
        Window w = getWindow();
        if (null != w) {
            w.requestFeature(Window.FEATURE_NO_TITLE);
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            w.setWindowAnimations(R.style.window_bottom_vertical_enter_exit_anim);
        }
    }

    private void initContentView() {
        View view = View.inflate(getContext(), R.layout.mine_common_share_dialog, null);
        // Binding must come before setupRecyclerViews, which uses the RecyclerView fields
        // ButterKnife fills from the inflated view.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerViews();

        setContentView(view);
        mShareTip.setVisibility(shareBean != null && shareBean.needShowWallet ? View.VISIBLE : View.GONE);
        // The tip and row 1's anchor follow needShowWallet together: with the tip shown, row 1
        // sits below it, otherwise below the top spacer.
        if (shareBean != null && shareBean.needShowWallet) {
            ((RelativeLayout.LayoutParams) mShareRecyclerViewRow1.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.share_tips);
        } else {
            ((RelativeLayout.LayoutParams) mShareRecyclerViewRow1.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.mine_module_share_top_space);
        }
        if (null != getWindow()) {
            // Types 2 and 3 use only row 1, so the window is 180dp tall; other types add row 2 and
            // get 280dp, or 300dp with the wallet tip. At density 3, 180dp becomes 540px.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, shareBean.shareType == 2 || shareBean.shareType == 3 ? DensityUtil.dip2px(getContext(), 180) : DensityUtil.dip2px(getContext(), shareBean.needShowWallet ? 300 : 280));
        }
    }

    private void setupRecyclerViews() {

        int itemWidth = (int) ((DisplayUtil2.getScreenWidth() - DensityUtil.dip2px(AppState.getContext(), 50) * 5 - DensityUtil.dip2px(AppState.getContext(), 20) * 4) / 2.0f);
        int itemWidth2 = (int) ((DisplayUtil2.getScreenWidth() - DensityUtil.dip2px(AppState.getContext(), 50) * 5 - DensityUtil.dip2px(AppState.getContext(), 22) * 2) / 4.0f);
        // This is the value handed to both decorations: screen width minus five 60dp slots and two
        // 15dp margins, split four ways. On a 1080px screen at density 3 that is (1080 - 900 - 90)
        // / 4 = 22.5, truncated to 22px.
        itemWidth2 = (int) ((DisplayUtil2.getScreenWidth() - DensityUtil.dip2px(AppState.getContext(), 60) * 5 - DensityUtil.dip2px(AppState.getContext(), 15) * 2) / 4.0f);
        SpaceItemDecoration decoration1 = new SpaceItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.margin_15), 0, getContext().getResources().getDimensionPixelSize(R.dimen.margin_15), 0, itemWidth2, 0, row1Items.size(), true);
        mShareRecyclerViewRow1.addItemDecoration(decoration1);
        WrapperRecyclerViewLayoutManager layoutManager1 = new WrapperRecyclerViewLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mShareRecyclerViewRow1.setLayoutManager(layoutManager1);
        mShareRecyclerViewRow1.setHasFixedSize(true);
        ShareRecyclerAdapter adapter1 = new ShareRecyclerAdapter();
        adapter1.setItems(row1Items);
        // Both adapters report clicks back to this dialog through onItemClick.
        adapter1.setOnItemClickListener(this);
        mShareRecyclerViewRow1.setAdapter(adapter1);

        // Only the branch for types other than 2 and 3 fills row 2, and there it always adds at
        // least the more and link options.
        if (row2Items.size() > 0) {
            SpaceItemDecoration decoration2 = new SpaceItemDecoration(getContext().getResources().getDimensionPixelSize(R.dimen.margin_15), getContext().getResources().getDimensionPixelSize(R.dimen.margin_20), getContext().getResources().getDimensionPixelSize(R.dimen.margin_15), 0, itemWidth2, 0, row2Items.size(), true);
            mShareRecyclerViewRow2.addItemDecoration(decoration2);
            WrapperRecyclerViewLayoutManager layoutManager2 = new WrapperRecyclerViewLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mShareRecyclerViewRow2.setLayoutManager(layoutManager2);
            mShareRecyclerViewRow2.setHasFixedSize(true);
            ShareRecyclerAdapter adapter2 = new ShareRecyclerAdapter();
            adapter2.setItems(row2Items);
            adapter2.setOnItemClickListener(this);
            mShareRecyclerViewRow2.setAdapter(adapter2);
        }
    }

    private void onSetupFinished() {

    }

    // the last ShareItem argument is the share way handed on to ShareUtils
    private void addShareOptions(Activity activity) {

        // Type 2 keeps everything in row 1: WeChat friend (way 0), Moments (1) only when from is
        // 7, QQ (2), and the link (6), which is added even when no app check passes.
        if (shareBean.shareType == 2) {

            if (UmengManager.getInstance().isWeixinSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_wx_friend), R.mipmap.mine_share_wechat, 0));

                if (shareBean.from==7){
                    row1Items.add(new ShareItem(activity.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_wechat_circle, 1));
                }
            }
            if (UmengManager.getInstance().isQqSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq, 2));
            }

            row1Items.add(new ShareItem(activity.getString(R.string.kg_share_link), R.mipmap.mine_share_hyperlink, 6));
        } else if (shareBean.shareType == 3) {
            // Type 3 lists only app targets, each gated on the matching UmengManager support
            // check, and leaves row 2 empty.
            if (UmengManager.getInstance().isWeixinSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_wechat_circle, 1));
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_wx_friend), R.mipmap.mine_share_wechat, 0));
            }

            if (UmengManager.getInstance().isQqSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq, 2));
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_qq_kj), R.mipmap.mine_share_qq_zone, 3));
            }

            if (UmengManager.getInstance().isSinaSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_sina), R.mipmap.mine_share_sina, 4));
            }
        } else {

            if (UmengManager.getInstance().isWeixinSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_wechat_circle, 1));
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_wx_friend), R.mipmap.mine_share_wechat, 0));
            }

            if (UmengManager.getInstance().isQqSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq, 2));
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_qq_kj), R.mipmap.mine_share_qq_zone, 3));
            }

            if (UmengManager.getInstance().isSinaSupported(activity)) {
                row1Items.add(new ShareItem(activity.getString(R.string.kg_share_sina), R.mipmap.mine_share_sina, 4));
            }

            // Row 2 runs download, delete, report, more, link. For example, a type 0 bean for the
            // user's own video with from 10 gets download (7), skips delete and report, then more
            // (5) and link (6).
            if (shareBean.shareType == 0) {
                row2Items.add(new ShareItem(activity.getString(R.string.kg_share_download), R.mipmap.mine_share_down, 7));
            }

            if (shareBean.isMineVideo && shareBean.from != 10) {
                row2Items.add(new ShareItem(activity.getString(R.string.kg_share_delete_video), R.mipmap.mine_share_delete_video, 10));
            }

            // Report (9) and delete (10) never appear together: report needs isMineVideo false,
            // delete needs it true.
            if (shareBean.shareType == 0 && !shareBean.isMineVideo) {
                row2Items.add(new ShareItem(activity.getString(R.string.kg_share_report), R.mipmap.mine_share_report, 9));
            }

            row2Items.add(new ShareItem(activity.getString(R.string.kg_share_more), R.mipmap.mine_share_system, 5));
            row2Items.add(new ShareItem(activity.getString(R.string.kg_share_link), R.mipmap.mine_share_hyperlink, 6));

        }
    }

    private void doShare() {
        // Uses the owner activity set in the constructor, not the dialog context.
        ShareUtils.doShare(getOwnerActivity(), shareBean);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the fields bound in initContentView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * ButterKnife wires this to the cancel button.
     */
    @OnClick({R.id.btn_share_cancel})
    public void onShareCancel() {
        dismiss();
    }

    @Override
    public void onItemClick(ShareItem item) {
        // With no context there is nothing to share from, so the sheet just closes.
        if (null == getContext()) {
            dismiss();
            return;
        }

        // This mutates the caller's ShareBean, so the choice stays on that object after the dialog
        // closes; it is set before doShare so the bean passed on carries it.
        shareBean.shareWay = item.shareWay;

        doShare();

        dismiss();
    }

    /**
     * Collects the activity and ShareBean; build returns a dialog already configured but not yet
     * shown.
     */
    public static class Builder {

        private ShareBean shareBean;
        private Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setShareBean(ShareBean shareBean) {
            this.shareBean = shareBean;
            return this;
        }

        public CommonShareDialog build() {
            CommonShareDialog commonShareDialog = new CommonShareDialog(activity);
            commonShareDialog.setData(this);
            return commonShareDialog;
        }
    }
}
