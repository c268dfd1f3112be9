/*
 * Builds a navigation bar entirely in code: a back icon at the start edge, a single-line centred
 * title, a horizontal row of menu items at the end edge, and a one-pixel bottom divider that
 * starts hidden. All four children sit in one FrameLayout and are placed by gravity, so the title
 * is centred across the whole bar rather than between the side views. Back taps go through this
 * view's own click handler to one optional listener. Callers restyle the bar through the setters
 * and add menu items one at a time.
 */
package lab.com.commonview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用导航栏：左侧返回、中间标题、右侧菜单、底部分割线
 */
public class SimpleCommNavUi extends FrameLayout implements View.OnClickListener {

    /**
     * Receives back-icon taps; it is registered through setOnBackPressedLiatener.
     */
    public interface OnBackPressedListener {
        void onBackPressed();
    }

    /**
     * 导航栏的点击（同OnBackPressedListener）
     */
    public interface NavClickListener extends OnBackPressedListener {
    }

    /**
     * 持有导航栏的页面
     */
    public interface NavUiProvider {
        SimpleCommNavUi getNavUi();
    }

    private ImageView backView;
    private TextView titleView;
    private LinearLayout rightContainer;
    private View dividerView;
    /**
     * While this is null, back taps do nothing.
     */
    private OnBackPressedListener onBackPressedListener;

    public SimpleCommNavUi(Context context) {
        this(context, null);
    }

    public SimpleCommNavUi(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in drawing order, so the divider, added last, is drawn over anything else
     * at the bottom edge.
     */
    public SimpleCommNavUi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setOnClickListener(this);
        // MATCH_PARENT height makes the centred icon's touch area span the bar's full height.
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightContainer = new LinearLayout(context);
        rightContainer.setOrientation(LinearLayout.HORIZONTAL);
        rightContainer.setGravity(Gravity.CENTER_VERTICAL);
        addView(rightContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        dividerView = new View(context);
        dividerView.setVisibility(GONE);
        // The divider starts one pixel high and GONE; setDivider is the only method that changes
        // its height or visibility.
        addView(dividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    @Override
    public void onClick(View v) {
        // Menu items get the caller's own listener, so only the back icon reaches this handler;
        // with no listener set, the tap is ignored.
        if (v == backView && onBackPressedListener != null) {
            onBackPressedListener.onBackPressed();
        }
    }

    public void setOnBackPressedLiatener(OnBackPressedListener listener) {
        this.onBackPressedListener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * @param sizeSp 字号，单位sp
     */
    public void setTitleStyle(int color, int sizeSp) {
        titleView.setTextColor(color);
        // The size is read as sp, so the title follows the user's font-size setting.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setDivider(int color, int height) {
        dividerView.setBackgroundColor(color);
        // Writing into the existing layout params works because the constructor gave the divider
        // params; requestLayout below applies the new height. A height of 0 or less hides the
        // divider, and a height of 2 shows a 2px line.
        dividerView.getLayoutParams().height = height;
        dividerView.setVisibility(height > 0 ? VISIBLE : GONE);
        dividerView.requestLayout();
    }

    /**
     * 右侧加入一个由layoutId生成的菜单项，返回该项
     */
    public View addRightView(Context context, int layoutId, View.OnClickListener listener) {
        // Inflating against the container with attachToRoot false keeps the item's XML layout
        // params and leaves the actual add to the next line.
        View item = LayoutInflater.from(context).inflate(layoutId, rightContainer, false);
        item.setOnClickListener(listener);
        rightContainer.addView(item);
        return item;
    }

    /**
     * 添加好友页：白底黑字带分割线
     */
    public void applyAddFriendStyle() {
        setBackgroundColor(Color.WHITE);
        titleView.setTextColor(Color.BLACK);
        // Shows a one-pixel light grey line along the bottom.
        setDivider(Color.LTGRAY, 1);
    }
}
