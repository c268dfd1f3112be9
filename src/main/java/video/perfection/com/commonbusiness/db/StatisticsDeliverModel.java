/*
 * Row holder with a private int _id and a data string, each reached only through a getter and
 * setter pair.
 */
package video.perfection.com.commonbusiness.db;

// 数据统计本地数据库保存的表
public class StatisticsDeliverModel extends com.raizlabs.android.dbflow.structure.BaseModel {

    private int _id;

    private String data;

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
}
