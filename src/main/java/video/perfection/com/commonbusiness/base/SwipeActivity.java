package video.perfection.com.commonbusiness.base;

/**
 * An activity for pages opened over another page, such as user pages, search and the follow
 * list.
 */
public class SwipeActivity extends BaseRxActivity {
}
