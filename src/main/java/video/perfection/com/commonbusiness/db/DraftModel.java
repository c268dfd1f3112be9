/*
 * Holds one draft row: a private auto-increment _id, the title, the export, thumbnail and project
 * paths, and the music id and name. DraftAdapter reads and writes the public fields directly.
 */
package video.perfection.com.commonbusiness.db;

// 草稿箱数据表
public class DraftModel extends com.raizlabs.android.dbflow.structure.BaseModel {

    /**
     * Stays 0 until a save assigns the generated row id; the adapter treats 0 or less as unsaved.
     */
    private int _id;

    public String videoTitle;

    public String exportPath;

    public String thumbnailPath; // 封面

    public String projectPath; // 工程文件

    public String musicId; // 音乐Id

    public String musicName; // 音乐名称

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getExportPath() {
        return exportPath;
    }

    public void setExportPath(String exportPath) {
        this.exportPath = exportPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getProjectPath() {
        return projectPath;
    }

    public void setProjectPath(String projectPath) {
        this.projectPath = projectPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
