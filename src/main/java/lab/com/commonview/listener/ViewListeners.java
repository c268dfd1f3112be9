package lab.com.commonview.listener;

/**
 * 自定义view的监听接口
 */
public class ViewListeners {

    /**
     * ShadowBottomImageView的点击
     */
    public interface ShadowTapListener {
    }
}
