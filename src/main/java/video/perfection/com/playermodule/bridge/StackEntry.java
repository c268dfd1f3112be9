/*
 * Describes an ActivityStack entry by its tag, type flag and Activity.
 */
package video.perfection.com.playermodule.bridge;

import android.app.Activity;

public interface StackEntry {

    int TYPE_PRIMARY = 1;
    int TYPE_SECONDARY = TYPE_PRIMARY << 1;

    String getTag();

    int getType();

    Activity onShown();
}
