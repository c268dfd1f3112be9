/*
 * Singleton that holds the feed UI test variant. It reads the variant once from app settings,
 * preferring a locally pinned key, and caches it behind the initialized flag.
 */
package video.perfection.com.playermodule.util;

import android.util.Log;

import com.kg.v1.util.AppSettings;

public class FeedUiAbTest {

    private boolean initialized = false;

    private int variant;

    public static final int VARIANT_NONE = 0;
    public static final int VARIANT_ONE = 1;
    public static final int VARIANT_TWO = 2;

    private FeedUiAbTest() {
        loadVariant();
    }

    /**
     * Repeated calls reload nothing, because the constructor has already set initialized.
     */
    public int getVariant() {
        loadVariant();
        return variant;
    }

    /**
     * Does not reload; since the variant is always forced to two, this returns false.
     */
    public boolean isVariantOne() {
        return variant == VARIANT_ONE;
    }

    private static FeedUiAbTest instance;

    public static FeedUiAbTest getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock for a caller that waited while another
            // thread created the instance.
            synchronized (FeedUiAbTest.class) {
                if (instance == null) {
                    instance = new FeedUiAbTest();
                }
            }
        }
        return instance;
    }

    private void loadVariant() {
        if (!initialized) {



            // The local key comes first; otherwise the value from "kk_feed_ui_ab" is taken, and a
            // non-zero value is copied to the local key so later reads keep it.
            variant = AppSettings.getEditor().getInt("kk_feed_ui_ab_local", VARIANT_NONE);
            if (variant == VARIANT_NONE) {
                variant = AppSettings.getEditor().getInt("kk_feed_ui_ab", VARIANT_NONE);
                if (variant != VARIANT_NONE) {
                    AppSettings.getEditor().putIntApply("kk_feed_ui_ab_local", variant);
                }
            }

            // the stored value is ignored; variant two is always used
            variant = VARIANT_TWO;

            Log.i("ABT、est", "type = " + variant);
            initialized = true;
        }
    }
}
