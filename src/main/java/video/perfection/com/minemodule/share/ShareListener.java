/*
 * Callbacks for a share operation's start, its error message and its success with a string map
 * result.
 */
package video.perfection.com.minemodule.share;

import java.util.Map;

public interface ShareListener {

    void onStart();

    void onError(String message);

    void onSuccess(Map<String, String> shareResult);
}
