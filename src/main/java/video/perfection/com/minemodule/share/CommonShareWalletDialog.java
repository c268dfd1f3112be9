/*
 * Shows a full-screen share prompt with three fixed targets, WeChat Moments, WeChat friend and QQ,
 * in one horizontal row, built through its Builder. Tapping outside the content closes it; tapping
 * a target marks the ShareBean as a wallet share, hands it to ShareUtils.shareWallet and closes.
 * Showing, a target click and dismissal each report a share_hb_popup statistics event, and
 * dismissal also releases the ButterKnife bindings.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;

import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.decoration.SpaceItemDecoration;
import lab.com.commonview.view.WrapperRecyclerViewLayoutManager;

import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.statistic.EventBuilder;
import video.perfection.com.minemodule.R;

public class CommonShareWalletDialog extends Dialog implements DialogInterface.OnDismissListener, WalletShareRecyclerAdapter.OnShareItemClickListener {

    @BindView(R.id.out_side_container)
    RelativeLayout mContainer;

    @BindView(R.id.content_container)
    View contentView;

    @BindView(R.id.share_recycler_view_row_1)
    RecyclerView mShareRecyclerViewRow1;

    private List<ShareItem> items = new ArrayList<>();

    private ShareBean shareBean;

    private Unbinder unbinder;

    public CommonShareWalletDialog(@NonNull Activity activity) {
        super(activity);
        if (activity instanceof Activity) {
            setOwnerActivity(activity);
        }
    }

    public void setData(Builder builder) {
        shareBean = builder.shareBean;
        // Options are added before initDialog because setupRecyclerView reads their count.
        this.addWalletShareOptions(builder.activity);
        initDialog(builder.activity);
    }

    private void initDialog(Context activity) {
        // Must run before setContentView, since the no-title feature can only be requested before
        // content is added.
        applyWindowStyle();

        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_common_share_sucess, null);
        unbinder = ButterKnife.bind(this, view);
        setupRecyclerView();

        setContentView(view);
        // swallow clicks on the content so only the outside area dismisses
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (null != getWindow()) {

            // Matching the parent both ways lets out_side_container fill the screen, so taps
            // around the content reach its dismiss listener.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Registering itself routes later dismissals, from the outside tap or a share click,
        // through onDismiss.
        setOnDismissListener(this);
    }

    private void applyWindowStyle() {
        Window w = getWindow();
        if (null != w) {
            w.requestFeature(Window.FEATURE_NO_TITLE);
            w.setBackgroundDrawableResource(android.R.color.transparent);
            w.setWindowAnimations(R.style.window_bottom_vertical_enter_exit_anim);
        }
    }

    private void setupRecyclerView() {
        // The decoration is given the item count now, which is 3 here; at density 3 the 40dp value
        // becomes 120px.
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, 0, 0, 0, DensityUtil.dip2px(AppState.getContext(), 40), 0, items.size(), true);
        mShareRecyclerViewRow1.addItemDecoration(decoration);
        WrapperRecyclerViewLayoutManager layoutManager = new WrapperRecyclerViewLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mShareRecyclerViewRow1.setLayoutManager(layoutManager);
        mShareRecyclerViewRow1.setHasFixedSize(true);
        WalletShareRecyclerAdapter adapter = new WalletShareRecyclerAdapter();
        adapter.setItems(items);
        adapter.setOnItemClickListener(this);
        mShareRecyclerViewRow1.setAdapter(adapter);
    }

    @Override
    public void show() {
        super.show();
        new EventBuilder().setEventName("share_hb_popup").putZeroParam("show").report();
    }

    private void addWalletShareOptions(Activity activity) {
        // Unlike CommonShareDialog, these are added without app support checks; their share ways
        // are 1, 0 and 2.
        items.add(new ShareItem(activity.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_pyq, 1));
        items.add(new ShareItem(activity.getString(R.string.kg_share_wx_friend2), R.mipmap.mine_share_wechat_v2, 0));
        items.add(new ShareItem(activity.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq_v2, 2));
    }

    @Override
    public void onShareItemClick(ShareItem item) {
        if (null == getContext()) {
            dismiss();
            return;
        }

        // With no bean from the Builder, a new one with shareType 2 is used so the click can
        // proceed.
        if (shareBean == null) {
            shareBean = new ShareBean();
            shareBean.shareType = 2;
        }

        shareBean.shareWay = item.shareWay;

        shareBean.isWalletShare = true;

        ShareUtils.shareWallet(getOwnerActivity(), shareBean);
        // dismiss then fires onDismiss, so one tap reports click followed by close.
        new EventBuilder().setEventName("share_hb_popup").putZeroParam("click").report();
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        new EventBuilder().setEventName("share_hb_popup").putZeroParam("close").report();
        if (unbinder != null) {
            unbinder.unbind();
            // Nulling the binder keeps a repeated onDismiss from unbinding again, which the
            // binding would reject with an exception.
            unbinder = null;
        }
    }

    /**
     * Unlike CommonShareDialog's Builder, a missing ShareBean is tolerated here, since
     * onShareItemClick creates one.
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

        public CommonShareWalletDialog build() {
            CommonShareWalletDialog dialog = new CommonShareWalletDialog(activity);
            dialog.setData(this);
            return dialog;
        }
    }
}
