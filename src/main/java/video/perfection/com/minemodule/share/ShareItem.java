/*
 * Plain holder for one share option: its title, icon resource id and shareWay code, which the
 * share adapters show and return on click.
 */
package video.perfection.com.minemodule.share;

public class ShareItem {

    public String title;

    public int iconRes;

    public int shareWay;

    public ShareItem(String title, int iconRes, int shareWay) {
        this.title = title;
        this.iconRes = iconRes;
        this.shareWay = shareWay;
    }
}
