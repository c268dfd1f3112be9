/*
 * Shows short text messages through one shared system Toast whose view is inflated from a layout,
 * and also holds settings for a separately built tip view. Every makeText overload funnels into
 * getOrCreate. On first use it builds the Toast, its view and the message TextView, keeps them in
 * static fields, and returns one shared ToastUtils instance. show then displays that Toast. reset
 * drops those statics so the next makeText inflates again. The other instance fields (view,
 * gravity, offsets, animations, layout params) describe a tip filled in by makeCustom or the
 * setters.
 */
package lab.com.commonview.tip;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kg.v1.file.SystemBars;
import com.kg.v1.media.DensityUtil;

import lab.com.commonview.R;

public class ToastUtils {

    /**
     * The shared Toast is always created with Toast.LENGTH_SHORT, so these values only reach
     * instances through TipStyle in makeCustom or through setDuration.
     */
    public static final int DURATION_SHORT = 2500;
    public static final int DURATION_LONG = 5000;
    public static final int DURATION_INFINITE = -1;
    public static final int DURATION_MIN = Integer.MIN_VALUE;
    public static final int DURATION_NONE = 0;
    public static final int DURATION_MAX = Integer.MAX_VALUE;
    /**
     * TipStyle compares by value, so the id alone tells STYLE_WARNING (3) from STYLE_ALERT (4),
     * which share duration and background; only STYLE_WARNING makes getOrCreate and makeCustom
     * apply the background.
     */
    public static final TipStyle STYLE_INFO = new TipStyle(1, DURATION_SHORT, R.drawable.common_tip_info_bg);
    public static final TipStyle STYLE_CONFIRM = new TipStyle(2, DURATION_SHORT, R.color.colorAccent);
    public static final TipStyle STYLE_WARNING = new TipStyle(3, DURATION_INFINITE, R.drawable.common_tip_info_bg);
    public static final TipStyle STYLE_ALERT = new TipStyle(4, DURATION_INFINITE, R.drawable.common_tip_info_bg);

    private final Activity activity;
    private final Context context;
    private int duration = DURATION_SHORT;
    Animation enterAnimation;
    Animation exitAnimation;
    int extraOffset = 0;

    private ViewGroup container;

    TipStyle style = STYLE_INFO;
    CharSequence text;

    /**
     * These statics outlive any one activity: they are built from the application context and stay
     * until reset is called.
     */
    private static TextView messageView = null;
    private View view;
    private int gravity;
    private int yOffset;
    private boolean persistent;
    private static Toast toast = null;
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Created for the first activity that calls makeText and then kept, so getActivity on it
     * returns that activity even when later calls pass another one.
     */
    private static ToastUtils current = null;

    /**
     * The activity is used for resource and view lookups; the application context is what
     * getContext returns, which getLayoutParams uses for the status bar height.
     */
    public ToastUtils(Activity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    public static ToastUtils makeText(Activity activity, CharSequence text) {
        return makeText(activity, text, STYLE_INFO, R.layout.common_tip_window_ly);
    }

    /**
     * getString returns a plain String, so any styling in the resource is dropped, unlike the
     * overload below that uses getText.
     */
    public static ToastUtils makeText(Activity activity, @StringRes int resId) {
        return makeText(activity, activity.getString(resId), STYLE_INFO, R.layout.common_tip_window_ly);
    }

    public static ToastUtils makeText(Activity activity, CharSequence text, TipStyle style, int layoutId) {
        return getOrCreate(activity, text, style, layoutId, 0);
    }

    /**
     * px is a text size in pixels and only takes effect when the Toast is being built.
     */
    public static ToastUtils makeText(Activity activity, CharSequence text, TipStyle style, int layoutId, float px) {
        return getOrCreate(activity, text, style, layoutId, px);
    }

    /**
     * getText keeps styled text; an unknown id throws Resources.NotFoundException before anything
     * is built.
     */
    public static ToastUtils makeText(Activity activity, int resId, TipStyle style) throws Resources.NotFoundException {
        return getOrCreate(activity, activity.getResources().getText(resId), style, R.layout.common_tip_window_ly,0);
    }

    // the toast and its message view are shared; later calls only update the text
    private static ToastUtils getOrCreate(Activity activity, CharSequence text, TipStyle style, int layoutId, float px) {
        // Both statics are null on first use and after reset; either being null rebuilds the whole
        // Toast.
        if (toast == null || messageView == null) {
            toast = Toast.makeText(activity.getApplicationContext(), text, Toast.LENGTH_SHORT);
            View toastView = ((LayoutInflater) activity.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(layoutId, null);
            toast.setView(toastView);

            // The layout must contain a TextView with id android.R.id.message, or messageView is
            // null and the setText below throws.
            messageView = (TextView) toastView.findViewById(android.R.id.message);
            // The size is taken in pixels; 0 or less keeps the layout's size.
            if(px > 0){
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
            }
            messageView.setText(text);

            if (style.equals(STYLE_WARNING)) {
                toastView.setBackgroundResource(style.backgroundRes);
            }
        } else {
            // The style, layoutId and px of this call are ignored here; for example, makeText(a,
            // "x", STYLE_WARNING, id, 40f) after an info toast changes only the text until reset
            // is called.
            messageView.setText(text);
        }

        if (current == null) {
            current = new ToastUtils(activity);
        }

        return current;
    }

    /**
     * The Toast is shared, so cancelling through any holder of the shared instance hides it for
     * all.
     */
    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
        TipManager.get(activity).remove(this);
    }

    /**
     * Call this before a different style, layout or text size can take effect.
     */
    public static void reset(){
        toast = null;
        messageView = null;
        current = null;
        TipManager.clear();
    }

    /**
     * Unlike getOrCreate, this builds a new, unshared instance around the given view: bottom
     * gravity, a 72 dp offset, tip_enter in and fade_out out, and the style's duration. The view
     * is made clickable so the listener receives taps.
     */
    private static ToastUtils makeCustom(Activity activity, CharSequence text, TipStyle style, View view, boolean persistent, float px, View.OnClickListener listener) {
        ToastUtils tip = new ToastUtils(activity);
        view.setClickable(true);
        TextView messageView = (TextView) view.findViewById(android.R.id.message);
        if(px > 0){
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        }
        messageView.setText(text);

        if (style.equals(STYLE_WARNING)) {
            view.setBackgroundResource(style.backgroundRes);
        }

        tip.view = view;
        tip.duration = style.duration;
        tip.persistent = persistent;
        tip.style = style;
        tip.gravity = Gravity.BOTTOM;
        tip.yOffset = DensityUtil.dp2px(activity,72);
        tip.text = text;
        tip.enterAnimation = AnimationUtils.loadAnimation(activity, R.anim.tip_enter);
        tip.exitAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);

        view.setOnClickListener(listener);
        return tip;
    }

    /**
     * Does nothing before the first makeText or after reset.
     */
    public void show(){
        if(toast != null){
            toast.show();
        }
    }

    /**
     * A persistent warning counts as showing while attached to a parent, a non-persistent warning
     * while its visibility is VISIBLE, and any other style only when isShown is true.
     */
    public boolean isShowing() {
        boolean result;

        if (style.equals(STYLE_WARNING)) {
            if (persistent) {
                result = (view != null) && (view.getParent() != null);
            } else {
                result = view.getVisibility() == View.VISIBLE;
            }
        } else {
            result = (view != null) && (view.isShown());
        }

        return result;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public void setView(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDuration() {
        return duration;
    }

    public void setText(int resId) {
        setText(activity.getText(resId));
    }

    /**
     * getOrCreate never sets view, so on the shared instance this throws unless setView supplied a
     * view holding an android.R.id.message TextView; to change that Toast's text, call makeText
     * again.
     */
    public void setText(CharSequence s) {
        if (view == null) {
            throw new RuntimeException("This Tip was not created with Tip.makeText()");
        }

        TextView tv = (TextView) view.findViewById(android.R.id.message);
        if (tv == null) {
            throw new RuntimeException("This Tip was not created with Tip.makeText()");
        }
        tv.setText(s);
    }

    /**
     * Only makeCustom assigns text, so the shared instance returns null.
     */
    public CharSequence getText(){
        return text;
    }

    /**
     * Built once and cached, so a later setGravity does not change it; a gravity of 0 falls back
     * to Gravity.TOP.
     */
    public ViewGroup.LayoutParams getLayoutParams() {
        if(layoutParams == null){
            layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, getGravity() != 0 ? getGravity() : Gravity.TOP);
        }

        // The warning style overwrites the height with the status bar height on every call.
        if(style == STYLE_WARNING){
            layoutParams.height = SystemBars.getStatusBarHeight(getContext());
        }
        return layoutParams;
    }

    /**
     * The window wraps its content, is translucent, keeps the screen on and passes touches and
     * focus through. Its type is TYPE_TOAST on API 19 to 24 and TYPE_PHONE otherwise, including
     * below 19. It is placed by gravity and yOffset with x fixed at 0.
     */
    protected WindowManager.LayoutParams createWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.tip_animation;
        params.type = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT <= 24) ?
                WindowManager.LayoutParams.TYPE_TOAST : WindowManager.LayoutParams.TYPE_PHONE;

        params.gravity = gravity;
        params.x = 0;
        params.y = yOffset;

        return params;
    }

    public ToastUtils setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        return this;
    }

    /**
     * Replaces any earlier params but leaves the gravity field alone, so createWindowParams still
     * uses the old gravity.
     */
    public ToastUtils setGravityParams(int gravity) {
        this.layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        return this;
    }

    public boolean isPersistent() {
        return persistent;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public ToastUtils setAnimations(int enterAnimation, int exitAnimation) {
        return setAnimations(AnimationUtils.loadAnimation(activity, enterAnimation), AnimationUtils.loadAnimation(activity, exitAnimation));
    }

    public ToastUtils setAnimations(Animation enterAnimation, Animation exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
        return this;
    }

    public int getExtraOffset() {
        return extraOffset;
    }

    public void setExtraOffset(int extraOffset) {
        this.extraOffset = extraOffset;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    /**
     * findViewById returns null when the id is absent; a non-ViewGroup view with that id fails the
     * cast.
     */
    public void setContainerId(int id) {
        setContainer((ViewGroup) activity.findViewById(id));
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getYOffset() {
        return yOffset;
    }

    public void setYOffset(int yOffset) {
        this.yOffset = yOffset;
    }

    public static class TipStyle {

        private final int id;
        private final int duration;
        private final int backgroundRes;

        public TipStyle(int id, int duration, int backgroundRes) {
            this.id = id;
            this.duration = duration;
            this.backgroundRes = backgroundRes;
        }

        public int getId() {
            return id;
        }

        public int getDuration() {
            return duration;
        }

        public int getBackgroundRes() {
            return backgroundRes;
        }

        /**
         * All three fields must match, so new TipStyle(3, DURATION_INFINITE,
         * R.drawable.common_tip_info_bg) equals STYLE_WARNING.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof TipStyle) {
                TipStyle tipStyle = (TipStyle) o;
                return (tipStyle.duration == duration) && (tipStyle.id == id) && (tipStyle.backgroundRes == backgroundRes);
            }
            return false;
        }
    }
}
