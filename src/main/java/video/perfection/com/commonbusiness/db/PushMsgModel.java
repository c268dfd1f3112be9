/*
 * Stores one push message as JSON text with a long timestamp and a private _id.
 */
package video.perfection.com.commonbusiness.db;

// 推送消息的数据表
public class PushMsgModel extends com.raizlabs.android.dbflow.structure.BaseModel {

    private int _id;

    public long timestamp; // 时间戳

    public String json; // 推送消息的内容

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }
}
