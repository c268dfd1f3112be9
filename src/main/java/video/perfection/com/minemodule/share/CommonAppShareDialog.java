/*
 * Builds and shows a share dialog that previews a card and lists four share targets in a grid.
 * Builder.build calls applyBuilder, which stores the ShareBean, fills shareItems, configures the
 * window, then inflates and binds the layout, filling in the avatar and the amount and image
 * parsed from the bean's JSON extra. show schedules an animation that shrinks the card onto the
 * preview slot and captures it as previewBitmap. Picking a target saves that bitmap to a cache
 * file off the main thread and passes the path to ShareUtils. onDismiss releases the bitmap and
 * the view bindings.
 */
package video.perfection.com.minemodule.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kg.v1.file.FileUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.util.AppState;
import com.kg.v1.util.NetworkUtils;
import com.kg.v1.util.ViewBitmapUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lab.com.commonview.CircleImageView;
import lab.com.commonview.decoration.SpacingItemDecoration;
import lab.com.commonview.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.model.ShareBean;
import video.perfection.com.commonbusiness.user.UserManager;
import video.perfection.com.minemodule.R;

public class CommonAppShareDialog extends Dialog
        implements DialogInterface.OnDismissListener,
        WalletShareRecyclerAdapter.OnShareItemClickListener {
    @BindView(com.smart.video.R.id.ui_local_video_nested_scroll_ly)
    RecyclerView mShareRecyclerViewRow1;
    @BindView(R.id.getui_bigview_expanded)
    CircleImageView headImg;
    @BindView(com.smart.video.R.id.edit_video_loader)
    View mPreImageView;
    @BindView(R.id.getui_notification_headsup)
    TextView moneyPanel;

    @BindView(R.id.getui_big_imageView_headsup2)
    ImageView zxingUrl;
    @BindView(R.id.getui_notification_style4)
    View cancelView;
    @BindView(R.id.getui_notification_download_progressbar)
    RelativeLayout container;

    private ShareBean shareBean;
    private Unbinder unbinder;
    /**
     * Private so instances come from Builder, which runs applyBuilder; the owner activity set here
     * is what the share callback later reads through getOwnerActivity.
     */
    private CommonAppShareDialog(@NonNull Activity context) {
        super(context);
        if (context instanceof Activity) {
            setOwnerActivity(context);
        }
    }

    private List<ShareItem> shareItems = new ArrayList<>();
    private DismissHandler dismissHandler;

    public void show() {
        super.show();
        if (dismissHandler == null) {
            dismissHandler = new DismissHandler(this);
        }
        // Posting defers the measuring until the current main-thread work ends, after the dialog
        // was just shown.
        dismissHandler.post(new Runnable() {
            @RequiresApi(api = 16)
            @Override
            public void run() {

                final int height = container.getMeasuredHeight();// (pix)
                // The card is scaled by preview height over container height, so 200 px over 1000
                // px gives 0.2 on both axes.
                int viewHeight = mPreImageView.getMeasuredHeight();

                //缩放比例
                final float scale = viewHeight / (float) height;

                int[] previewLocation = new int[2];
                int[] containerLocation = new int[2];
                container.getLocationOnScreen(containerLocation);
                mPreImageView.getLocationOnScreen(previewLocation);

                // Moves the container's vertical center onto the preview's center: a container at
                // y 200 that is 1000 px tall and a preview at y 1400 that is 200 px tall give
                // (1400+100)-(200+500) = 800 px.
                final int transHeight = (previewLocation[1] + viewHeight / 2) - (containerLocation[1] + height / 2);

                // After a 500 ms delay the scale and move run for 500 ms; the start action
                // snapshots the container into previewBitmap when the animation begins.
                container.animate().scaleY(scale).scaleX(scale).translationY(transHeight)
                        .setDuration(500)
                        .withStartAction(new Runnable() {
                            @Override
                            public void run() {
                                previewBitmap = ViewBitmapUtils.fromView(container);
                            }
                        })
                        .setStartDelay(500).start();
            }
        });
    }

    /**
     * Order matters: shareItems must be filled before setupContentView builds the grid from them,
     * and setupWindow's requestFeature must come before setContentView, after which the window
     * rejects it.
     */
    private void applyBuilder(Builder builder) {
        this.shareBean = builder.shareBean;
        addShareItems(builder.activity);
        setupWindow();
        setupContentView();
    }

    /**
     * Snapshot of the card taken in show, written to disk on share and recycled on dismiss.
     */
    private Bitmap previewBitmap = null;

    private void setupWindow() {
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getWindow().setGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
            getWindow().setWindowAnimations(R.style.window_top_vertical_enter_exit_anim);
        }
    }

    private void setupContentView() {
        View rootView = View.inflate(getContext(), R.layout.mine_common_share_container, null);
        unbinder = ButterKnife.bind(this,rootView);
        setupRecyclerView();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Online users get their remote icon URL and offline users the locally stored icon; any
        // failure while loading is swallowed and printed only in debug builds.
        if(UserManager.getInstance().isLoggedIn()){
            try{
                ImageLoadManager.getInstance().displayImage(NetworkUtils.isNetworkAvailable(AppState.getContext())?UserManager.getInstance().getUserInfo().getUser().getUserIcon():UserManager.getInstance().getLocalIcon(),headImg, ImageLoadManager.getUserInfoIconOptions());
            }catch (Exception e){
                if(Logger2.isDebug()){
                    e.printStackTrace();
                }
            }
        }
        if(shareBean!=null){
            final String extra = shareBean.extra;
            if(!TextUtils.isEmpty(extra)){
                try {
                    JSONObject object = new JSONObject(extra);
                    // getString throws when a key is missing, so the extra must carry both "money"
                    // and "bitmap" or the panel is left unset.
                    String money = object.getString("money");
                    String b = object.getString("bitmap");
                    if(!TextUtils.isEmpty(money)){
                        StringBuilder moneyText = new StringBuilder(money);
                        // start marks where the suffix begins, so the style span covers only the
                        // unit: "12.5" becomes "12.5元" with the span over index 4 to 5.
                        int start = moneyText.length();
                        moneyText.append("元");
                        SpannableString spannableString = new SpannableString(moneyText.toString());
                        spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.mine_money_style), start, moneyText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        moneyPanel.setText(spannableString);
                        // The image is loaded only when an amount was shown.
                        if(!TextUtils.isEmpty(b)){
                            ImageLoadManager.getInstance().displayImage(b, zxingUrl);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }


        this.setContentView(rootView);
        if(getWindow() != null){
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            getWindow().setLayout(-1, -2);
        }
    }

    private void setupRecyclerView() {
        // shareItems already holds its four entries here, so the decoration receives 4 as the item
        // count for the four-column grid.
        SpacingItemDecoration item = new SpacingItemDecoration(DensityUtil.dpToPx(getContext(), 0), DensityUtil.dpToPx(getContext(), 20),
                DensityUtil.dpToPx(getContext(), 0), 0,
                DensityUtil.pxToDp(AppState.getContext(), 0), 0, shareItems.size(), true);
        mShareRecyclerViewRow1.addItemDecoration(item);
        GridLayoutManager rowGridLayoutManager = new GridLayoutManager(getContext(), 4);
        mShareRecyclerViewRow1.setLayoutManager(rowGridLayoutManager);
        mShareRecyclerViewRow1.setHasFixedSize(true);
        // Keeps the default binding, then restyles each icon background and gives each title a 5
        // dp top margin.
        WalletShareRecyclerAdapter adapter = new WalletShareRecyclerAdapter() {
            @Override
            public void bindShareItem(WalletShareRecyclerAdapter.ViewHolder holder, int position) {
                super.bindShareItem(holder, position);
                holder.shareImg.setBackgroundResource(R.drawable.common_shape_btn_press_bg2);
                ((ViewGroup.MarginLayoutParams)holder.shareTitle.getLayoutParams()).topMargin = DensityUtil.dpToPx(CommonAppShareDialog.this.getContext(), 5);
            }
        };
        adapter.setItems(shareItems);
        adapter.setOnItemClickListener(this);
        mShareRecyclerViewRow1.setAdapter(adapter);
    }

    private void addShareItems(Activity activity) {
        // The third arguments come out as 0, 1 and 2 from g, then a literal 4 for the last item.
        int g = 0;

        ShareItem wxFriend = new ShareItem(activity.getString(R.string.kg_share_wx_friend2), R.mipmap.mine_share_wechat, g++);
        shareItems.add(wxFriend);

        ShareItem wxTimeline = new ShareItem(activity.getString(R.string.kg_share_wx_pyq), R.mipmap.mine_share_wechat_circle, g++);
        shareItems.add(wxTimeline);

        ShareItem qqFriend = new ShareItem(activity.getString(R.string.kg_share_qq_friend), R.mipmap.mine_share_qq, g);
        shareItems.add(qqFriend);

        ShareItem sinaFriend = new ShareItem(activity.getString(R.string.kg_share_sina), R.mipmap.mine_share_sina, 4);
        shareItems.add(sinaFriend);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Recycling frees the snapshot's pixels, and nulling the field keeps later code from
        // reusing it.
        if (previewBitmap != null){
            previewBitmap.recycle();
            previewBitmap = null;
        }
        EventBus.getDefault().unregister(this);
        // unbinder stays null until setupContentView runs; unbind nulls the bound view fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onShareItemClick(ShareItem shareItem) {
        // Without a context the dialog just closes.
        if (getContext() == null) {
            dismiss();
            return;
        }
        shareBean.shareWay = shareItem.shareWay;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on an io thread: saves the snapshot as a timestamp-named .jpg in the
                // external cache directory and emits its absolute path.
                File file = new File(getContext().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                FileUtils.saveBitmap(file.getAbsolutePath(), previewBitmap);
                emitter.onNext(file.getAbsolutePath());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        if (getOwnerActivity() != null) {
                            // On the main thread the path becomes a file URL thumbnail, and the
                            // share starts only if an owner activity is set.
                            shareBean.shareThumbUrl = "file:/" + s;
                            ShareUtils.share(getOwnerActivity(), shareBean);
                            dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error while saving shows a toast and closes the dialog.
                        ToastUtils.makeText(getOwnerActivity(), "分享失败了！").show();
                        dismiss();
                    }
                });

        // The dialog closes right after subscribing; the share itself runs from the subscriber
        // once the path arrives.
        dismiss();
    }

    private static class DismissHandler extends Handler {
        /**
         * A weak reference lets the dialog be collected even while messages to this handler are
         * pending.
         */
        private WeakReference<Dialog> dialogRef;

        private DismissHandler(Dialog mDialog) {
            dialogRef = new WeakReference<>(mDialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef != null) {
                Dialog dialog = dialogRef.get();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    public static class Builder {
        private Activity activity;
        private ShareBean shareBean;

        public Builder(Activity context) {
            this.activity = context;
        }

        public Builder withShareBean(ShareBean shareBean) {
            this.shareBean = shareBean;
            return this;
        }

        /**
         * Builds the dialog with the constructor's activity; with no bean set, setupContentView
         * skips the amount panel.
         */
        public CommonAppShareDialog build() {
            CommonAppShareDialog shareDialog = new CommonAppShareDialog(this.activity);
            shareDialog.applyBuilder(this);
            return shareDialog;
        }
    }
}
