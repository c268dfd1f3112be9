package video.perfection.com.commonbusiness.db;

// 待发送统计事件的缓存表；type 是事件的缓存类型
public class DeliverCacheModel extends com.raizlabs.android.dbflow.structure.BaseModel {

    /**
     * Primary key.
     */
    private int _id;

    private String data;

    private int type;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
