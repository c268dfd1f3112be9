/*
 * Declares callbacks for reporting share events as string parameters, delivering a share result
 * string, and dismissal.
 */
package video.perfection.com.minemodule.share;

import java.util.Map;

public interface ShareEventListener {

    void reportEvent(Map<String, String> params);

    void onShareResult(String result);

    void onDismiss();
}
