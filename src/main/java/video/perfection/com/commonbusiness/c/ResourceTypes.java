/*
 * Four string type identifiers, held as implicitly public static final constants.
 */
package video.perfection.com.commonbusiness.c;

public interface ResourceTypes {
    String TYPE_UGC = "ugc";
    String TYPE_XIAOKAXIU = "xiaokaxiu";
    String TYPE_PLAYER = "player";
    String TYPE_VIDEO_MASTER = "videomaster";
}
