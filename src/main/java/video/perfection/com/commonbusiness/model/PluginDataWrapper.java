/*
 * Holds the response listing plugin update entries under "list". Each UpdateInfoKK gives a package
 * id, a version code, a download URL and a crc string. Its fields are public as well as behind
 * accessors, so callers may use either.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PluginDataWrapper {
    @Expose
    @SerializedName("list")
    public List<UpdateInfoKK> mList;

    public List<UpdateInfoKK> getList() {
        return mList;
    }

    public void setList(List<UpdateInfoKK> mList) {
        this.mList = mList;
    }

    /**
     * Declared static, so it carries no reference to an outer wrapper and Gson can build it on its
     * own.
     */
    public static class UpdateInfoKK {
        /**
         * The JSON key is "package", a Java reserved word that cannot be a field name. The value
         * therefore lands in mId and is read through getId.
         */
        @Expose
        @SerializedName("package")
        public String mId;

        /**
         * vCode is 0 when "versionCode" is missing.
         */
        @Expose
        @SerializedName("versionCode")
        public int vCode;

        @Expose
        @SerializedName("downloadUrl")
        public String url;

        @Expose
        @SerializedName("crc")
        public String crc;

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public int getvCode() {
            return vCode;
        }

        public void setvCode(int vCode) {
            this.vCode = vCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCrc() {
            return crc;
        }

        public void setCrc(String crc) {
            this.crc = crc;
        }
    }
}
