package video.perfection.com.commonbusiness.base;

/**
 * A page that hosts one fragment under a title bar; the fragment may take the back key first.
 */
public class CommonWithTitleActivity extends BaseRxActivity {

    public interface BackPressHandler {
        /**
         * @return true when the fragment has handled the back key itself
         */
        boolean handleBackPressed();
    }
}
