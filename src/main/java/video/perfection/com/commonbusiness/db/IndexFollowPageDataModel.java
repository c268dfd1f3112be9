/*
 * Stores one cached page as an integer pageId with its pageData string, plus a private _id; each
 * field has a plain getter and setter.
 */
package video.perfection.com.commonbusiness.db;

// 关注页数据本地数据库保存的表
public class IndexFollowPageDataModel extends com.raizlabs.android.dbflow.structure.BaseModel {

    private int _id;

    private int pageId;

    private String pageData;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageId() {
        return pageId;
    }

    public String getPageData() {
        return pageData;
    }

    public void setPageData(String pageData) {
        this.pageData = pageData;
    }
}
