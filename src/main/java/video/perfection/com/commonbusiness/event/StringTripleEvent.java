/*
 * Mutable event bundling three strings (title, subtitle, url) with an int count, each readable and
 * replaceable through a getter and setter.
 */
package video.perfection.com.commonbusiness.event;

public class StringTripleEvent {
    String title;
    String subtitle;
    String url;
    /**
     * Stored as passed; nothing in this class links it to the strings or checks its range.
     */
    int count;

    public StringTripleEvent(String title, String subtitle, String url, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
