/*
 * Gson model of one video record. Each field is bound to its JSON key by @SerializedName and
 * marked with @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and
 * writes it. Most values are kept as String, including numeric-looking ones such as duration,
 * score and dig, and callers must parse them. Only showLyric, opusNum, packStart, isCollect and
 * packEnd are int. A key missing from the JSON leaves a String field null and an int field 0.
 */
package video.perfection.com.playermodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoInfo {

    @Expose
    @SerializedName("smallcover")
    public String smallCover;

    @Expose
    @SerializedName("videos")
    public String videos;

    @Expose
    @SerializedName("video")
    public String video;

    @Expose
    @SerializedName("musicid")
    public String musicId;

    @Expose
    @SerializedName("filters")
    public String filters;

    @Expose
    @SerializedName("audio")
    public String audio;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("classid")
    public String classId;

    @Expose
    @SerializedName("lyricfile")
    public String lyricFile;

    @Expose
    @SerializedName("searchlyric")
    public String searchLyric;

    @Expose
    @SerializedName("dig")
    public String dig;

    @Expose
    @SerializedName("cover")
    public String cover;

    @Expose
    @SerializedName("filtername")
    public String filterName;

    /**
     * Gson turns a JSON number into its text, so a duration of 12 arrives as "12". Converting it,
     * and handling null, is left to the caller.
     */
    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("updatetime")
    public String updateTime;

    @Expose
    @SerializedName("admin_check")
    public String adminCheck;

    @Expose
    @SerializedName("subtitles")
    public String subtitles;

    @Expose
    @SerializedName("createtime")
    public String createTime;

    @Expose
    @SerializedName("language")
    public String language;

    @Expose
    @SerializedName("memberid")
    public String memberId;

    @Expose
    @SerializedName("score")
    public String score;

    @Expose
    @SerializedName("actor")
    public String actor;

    @Expose
    @SerializedName("num")
    public String num;

    @Expose
    @SerializedName("ext")
    public String ext;

    @Expose
    @SerializedName("hide_count")
    public String hideCount;

    @Expose
    @SerializedName("if_check")
    public String ifCheck;

    @Expose
    @SerializedName("package_info")
    public String packageInfo;

    @Expose
    @SerializedName("country")
    public String country;

    @Expose
    @SerializedName("lyric")
    public String lyric;

    @Expose
    @SerializedName("level")
    public String level;

    @Expose
    @SerializedName("topic")
    public String topic;

    @Expose
    @SerializedName("member_videoid")
    public String memberVideoId;

    @Expose
    @SerializedName("shorttitle")
    public String shortTitle;

    @Expose
    @SerializedName("figure")
    public String figure;

    /**
     * For int fields Gson accepts a number or a numeric string such as "1". A non-numeric string
     * such as "" fails the whole parse with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("show_lyric")
    public int showLyric;

    @Expose
    @SerializedName("class_order")
    public String classOrder;

    @Expose
    @SerializedName("themeType")
    public String themeType;

    @Expose
    @SerializedName("mood")
    public String mood;

    @Expose
    @SerializedName("if_member")
    public String ifMember;

    @Expose
    @SerializedName("parentid")
    public String parentId;

    @Expose
    @SerializedName("music_type")
    public String musicType;

    @Expose
    @SerializedName("package_id")
    public String packageId;

    /**
     * Because the element type is a wildcard, Gson fills this list with its generic values: maps
     * for objects, strings for strings and doubles for numbers.
     */
    @Expose
    @SerializedName("actor_list")
    public List<?> actorList;

    @Expose
    @SerializedName("opusnum")
    public int opusNum;

    @Expose
    @SerializedName("account_lyric")
    public String accountLyric;

    @Expose
    @SerializedName("hk_dig")
    public String hkDig;

    /**
     * packStart and packEnd both read 0 when their keys are missing, so a 0 cannot tell a missing
     * value from a real zero.
     */
    @Expose
    @SerializedName("pack_start")
    public int packStart;

    @Expose
    @SerializedName("if_huangka")
    public String ifHuangka;

    @Expose
    @SerializedName("iscollect")
    public int isCollect;

    @Expose
    @SerializedName("hk_opusnum")
    public String hkOpusNum;

    @Expose
    @SerializedName("vr_count")
    public String vrCount;

    @Expose
    @SerializedName("pack_end")
    public int packEnd;
}
