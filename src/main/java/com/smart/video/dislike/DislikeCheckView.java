/*
 * Shows a small popup near a tap location that lets the user mark a content item as disliked. show
 * builds a fresh PopupWindow on every call, stores it statically and places it with
 * calculatePosition. A click on the operate layout sends a statistics event, posts a
 * VideoDislikeEvent on the default EventBus with the stored content id and type, and dismisses the
 * popup. Dismissal by outside touch, back key or click runs reset, which drops the popup, the
 * singleton and the context, so the next getInstance builds a new object.
 */
package com.smart.video.dislike;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.kg.v1.file.Logger2;
import com.kg.v1.media.DensityUtil;
import com.smart.video.R;

import org.greenrobot.eventbus.EventBus;

import video.perfection.com.commonbusiness.event.VideoDislikeEvent;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

/**
 * 不感兴趣 显示的view
 */

public class DislikeCheckView implements View.OnClickListener {

    private static final String TAG = "DislikeCheckView";
    /**
     * It is static so that the next show can find and replace a popup left by any earlier
     * instance.
     */
    private static PopupWindow sPopupWindow = null;
    /**
     * 单例对象
     */
    private static DislikeCheckView sInstance = null;

    private View rootView;

    /**
     * 获取对象
     *
     * @return 对象对象
     */
    public static DislikeCheckView getInstance() {
        if (sInstance == null) {
            sInstance = new DislikeCheckView();
        }
        return sInstance;
    }

    private DislikeCheckView() {
    }

    private Context context;
    private LinearLayout operateLayout;
    /**
     * Popup size in pixels, read from dimension resources in show before calculatePosition uses
     * it.
     */
    private int windowWidth, windowHeight;
    private String contentId;
    private String contentType;

    /**
     * location is the tap position in screen pixels, x then y, and must have at least two
     * elements.
     */
    public void show(Context ctx, String cid, String contentType, int[] location) {
        this.context = ctx;
        this.contentId = cid;
        this.contentType = contentType;
        if (sPopupWindow != null) {
            // The listener is removed before dismissing, so the old popup's dismissal does not run
            // reset and clear the context and instance just set for this call.
            sPopupWindow.setOnDismissListener(null);
            if (sPopupWindow.isShowing()) {
                try {
                    sPopupWindow.dismiss();
                } catch (Exception e) {
                }
            }
            sPopupWindow = null;
        }
        // This is always true here, because any earlier popup was cleared just above.
        if (sPopupWindow == null) {
            rootView = LayoutInflater.from(context).inflate(
                    R.layout.dislike_check_view, null);
            operateLayout = (LinearLayout) rootView.findViewById(R.id.video_card_operate);
            windowWidth = (int) context.getResources().getDimension(R.dimen.margin_130);
            windowHeight = (int) context.getResources().getDimension(R.dimen.margin_40);
            sPopupWindow = new PopupWindow(rootView, windowWidth, windowHeight, true);
            sPopupWindow.setOnDismissListener(dismissListener);
            sPopupWindow.setFocusable(true);
            sPopupWindow.setOutsideTouchable(true);
            sPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            rootView.setOnKeyListener(keyListener);
            Logger2.log(TAG, "anchorLoc[0] = " + location[0] + " ,anchorLoc[1]=" + location[1]);
            int[] upLocation = calculatePosition(location);
            Logger2.log(TAG, "windowPos[0] = " + upLocation[0] + " ,anchorLoc[1]=" + upLocation[1]);
            sPopupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, upLocation[0], upLocation[1]);
            operateLayout.setOnClickListener(this);
            AppStatistics.sendEventByName("recommend_dislike_view_show");
        }
    }

    /**
     * 动态计算当前的位置是显示当前组件比较好，需要指定出当前需要显示的位置
     *
     * @param location 事真实点击地位置
     * @return 弹窗显示的位置
     */
    private int[] calculatePosition(int[] location) {
        int windowX, windowY;
        int screenWidth = DensityUtil.getScreenWidth(context);
        int minWindowY = (int) context.getResources().getDimension(R.dimen.margin_74);
        Logger2.log(TAG, "windowWidth = " + windowWidth + " ,windowHeight=" + windowHeight + " ,minY = " + minWindowY);
        // The window is placed one and a half window heights above the tap, but never higher than
        // minWindowY. For example, with windowHeight 120 and minWindowY 222, tap y 500 gives 500 -
        // 180 = 320, while tap y 300 gives 120, which is below 222, so the result is 222.
        if (location[1] < minWindowY || (location[1] - windowHeight * 3 / 2) < minWindowY) {
            windowY = minWindowY;
        } else {
            windowY = location[1] - windowHeight * 3 / 2;

        }

        // Horizontally the window is centred on the tap and kept on screen: in the left half it
        // clamps to 0, in the right half to screenWidth - windowWidth. For example, with
        // screenWidth 1080 and windowWidth 390, x 100 gives 0, x 600 gives 405 and x 1000 gives
        // 690.
        if (location[0] <= screenWidth / 2) {
            if (location[0] - windowWidth / 2 < 0) {
                windowX = 0;
            } else {
                windowX = location[0] - windowWidth / 2;
            }
        } else if (location[0] + windowWidth / 2 > screenWidth) {
            windowX = screenWidth - windowWidth;
        } else {
            windowX = location[0] - windowWidth / 2;
        }
        Logger2.log(TAG, "windowHeight = " + windowHeight + " ,windowWidth=" + windowWidth);
        return new int[]{windowX, windowY};
    }

    /**
     * 隐藏列表
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            reset();
        }
    };
    private View.OnKeyListener keyListener = new View.OnKeyListener() {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Every back key event is consumed, whether press or release. dismiss also triggers
            // dismissListener, so reset may run twice, but reset only assigns null, so the final
            // state is the same.
            boolean _consumed = false;
            Logger2.log(TAG, "KeyEvent = " + event);
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (sPopupWindow != null) {
                    try {
                        sPopupWindow.dismiss();
                        reset();
                    } catch (Exception e) {
                    }
                    sPopupWindow = null;
                }
                _consumed = true;
            }
            return _consumed;
        }
    };

    @Override
    public void onClick(View v) {
        AppStatistics.sendEventByName("recommend_dislike_view_click");
        // The event carries the id and type saved by the most recent show; the last argument is
        // passed as 1.
        VideoDislikeEvent event = new VideoDislikeEvent(contentId, contentType, 1);
        EventBus.getDefault().post(event);
        if (sPopupWindow != null) {
            try {
                sPopupWindow.dismiss();
                reset();
            } catch (Exception e) {
            }
            sPopupWindow = null;
        }
    }

    /**
     * Clearing sInstance makes the next getInstance create a new object, so the rootView, layout
     * and size fields of this instance are not reused by later popups.
     */
    private void reset() {
        sPopupWindow = null;
        sInstance = null;
        context = null;
    }
}
