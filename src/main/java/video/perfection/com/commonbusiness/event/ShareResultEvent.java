/*
 * Carries a share outcome and the page it came from. The constructor does not set needShowWallet,
 * so it stays false until someone assigns it.
 */
package video.perfection.com.commonbusiness.event;

public class ShareResultEvent {
    public static final int RESULT_FAILURE = 2;
    public static final int RESULT_SUCCESS = 1;
    public int result;//分享结果
    public int pageFrom;//当前页面
    public boolean needShowWallet;

    public ShareResultEvent(int result, int pageFrom) {
        this.result = result;
        this.pageFrom = pageFrom;
    }

    @Override
    public String toString() {
        return "ShareResultEvent{" +
                "result=" + result +
                ", pageFrom=" + pageFrom +
                ", needShowWallet=" + needShowWallet +
                '}';
    }
}
