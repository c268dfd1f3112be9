/*
 * Top-level Gson wrapper whose "list" key holds the sticker packages; it is null when the key is
 * absent.
 */
package video.perfection.com.commonbusiness.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerPkgBeanWrapper {
    @Expose
    @SerializedName("list")
    public List<StickerPkgBean> mStickerPkgs;
}
