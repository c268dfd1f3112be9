/*
 * Callbacks after a SparkButton click; overriding either method is enough.
 */
package lab.com.commonview.sparkbutton;

import android.widget.ImageView;

/**
 * SparkButton被点击切换状态后回调；实现onSparkChecked或onCheckedChanged之一
 */
public interface SparkButtonListener {

    /**
     * Forwards to onCheckedChanged, whose default does nothing.
     */
    default void onSparkChecked(SparkButton button, ImageView imageView, boolean isChecked) {
        onCheckedChanged(button, imageView, isChecked);
    }

    default void onCheckedChanged(SparkButton button, ImageView imageView, boolean isChecked) {
    }
}
