/*
 * Holds why a video was recommended, as parsed from JSON, and a helper that copies the scoring
 * fields into a statistics map. It implements Serializable, so instances can be written with Java
 * serialization.
 */
package video.perfection.com.commonbusiness.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class RecommendVideoReasonBean implements Serializable {
    @Expose
    @SerializedName("recScore")
    private String recScore;

    @Expose
    @SerializedName("videoId")
    private String videoId;

    @Expose
    @SerializedName("recType")
    private String recType;

    @Expose
    @SerializedName("abTest")
    private String abTest;

    public String getAbTest() {
        return abTest;
    }

    public void setAbTest(String abTest) {
        this.abTest = abTest;
    }

    public String getRecScore() {
        return recScore;
    }

    public void setRecScore(String recScore) {
        this.recScore = recScore;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getRecType() {
        return recType;
    }

    public void setRecType(String recType) {
        this.recType = recType;
    }

    /**
     * Writes recScore, recType and abTest into map, replacing any values already there, and puts
     * "" when a field is null or empty. videoId is not copied. For example, recType null and
     * abTest "b" give recType="" and abTest="b".
     */
    public void copyForStatistic(Map<String, Object> map){
        map.put("recScore",TextUtils.isEmpty(this.recScore)?"":this.recScore);
        map.put("recType",TextUtils.isEmpty(this.recType)?"":this.recType);
        map.put("abTest",TextUtils.isEmpty(this.abTest)?"":this.abTest);
    }
}
