/*
 * Fakes letter spacing by putting a no-break space between each pair of characters and scaling
 * those spaces with ScaleXSpan. setText and setLetterSpacing store their value and rebuild the
 * spanned text, which is handed to the base TextView. getText and getLetterSpacing return the
 * stored values, not the spanned text.
 */
package lab.com.commonview.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import lab.com.commonview.R;

public class LetterSpacingTextView extends TextView {
    /**
     * Default spacing. The constructor replaces it with the letterSpacingExtra attribute, which
     * also defaults to LARGE.
     */
    private float spacingExtra = SpacingValues.LARGE;
    /**
     * Unspaced text as last passed to setText, and the value getText returns.
     */
    private CharSequence text;

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The text field has no initializer, so the value stored by setText during the super
        // constructor is kept. It is read from the base class only if it was never set.
        if (text == null) text = super.getText();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterSpacingTextView, defStyleAttr, 0);
        spacingExtra = a.getFloat(R.styleable.LetterSpacingTextView_letterSpacingExtra, SpacingValues.LARGE);
        a.recycle();

        applySpacing();
    }

    public LetterSpacingTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public float getLetterSpacing() {
        return spacingExtra;
    }

    @Override
    public void setLetterSpacing(float letterSpacing) {
        this.spacingExtra = letterSpacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        this.text = text;
        applySpacing();
    }

    @Override
    public CharSequence getText() {
        return text;
    }

    private void applySpacing() {
        if (this.text == null)
            return; // Ignore

        StringBuilder builder = new StringBuilder(); // 分别给每个字符之间添加空格符
        for (int i = 0; i < text.length(); i++) {
            // Each character is lower-cased as it is copied.
            builder.append(("" + text.charAt(i)).toLowerCase());
            if (i + 1 < text.length()) {
                builder.append("\u00A0");
            }
        }
        // Example: "ABC" becomes "a b c", with the no-break spaces at indexes 1 and 3.
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // Odd indexes hold the inserted spaces. The scale is (spacingExtra + 1) / 10, so LARGE
            // (0.2) gives 0.12 and NONE gives 0.1.
            for (int i = 1; i < builder.toString().length();
                 i += 2) { // Starting counting index by 1 to offset added spaces
                finalText.setSpan(new ScaleXSpan((spacingExtra + 1) / 10), i, i + 1,
                                  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(finalText, BufferType.SPANNABLE);

    }

    /**
     * Preset values for setLetterSpacing. Each one maps to a space width through (value + 1) / 10.
     */
    public class SpacingValues {
        public static final float NONE = 0;
        public static final float SMALL = 0.025f;
        public static final float MEDIUM = 0.05f;
        public static final float LARGE = 0.20f;
    }
}
