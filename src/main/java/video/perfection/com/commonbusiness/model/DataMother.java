/*
 * Stamps each video's play URL with an absolute expiry time by adding its relative timeout to the
 * server-corrected current time from ServerTimeSync. The two methods apply the same rule, one to
 * plain Video lists and one to the Video inside each PerfectVideo. Both change the VideoPlayurl
 * objects in place.
 */
package video.perfection.com.commonbusiness.model;

import java.util.List;

import video.perfection.com.commonbusiness.api.ServerTimeSync;

/**
 * 数据工厂
 */
public class DataMother {
    /**
     * 按服务器时间设置视频播放地址的有效时间
     */
    public static void modifyPlayUrlTimeoutForVideo(List<Video> videos) {
        if (videos == null || videos.isEmpty()) return;
        // Read once per call so every video in the batch shares the same base time.
        long currentServerTime = ServerTimeSync.getCorrectedTime();
        for (Video video : videos) {
            if (video == null || video.getPlayurl() == null) continue;
            VideoPlayurl playurl = video.getPlayurl();
            // A timeout of 0 or below leaves validTime untouched; for example, a timeout of 600
            // with a server time of 1,000,000 gives a validTime of 1,000,600.
            if (playurl.getTimeout() > 0) {
                playurl.setValidTime(playurl.getTimeout() + currentServerTime);
            }
        }
    }

    /**
     * 按服务器时间设置视频播放地址的有效时间
     */
    public static void modifyPlayUrlTimeout(List<PerfectVideo> videos) {
        if (videos == null || videos.isEmpty()) return;
        long currentServerTime = ServerTimeSync.getCorrectedTime();
        for (PerfectVideo perfectVideo : videos) {
            // Entries lacking the wrapper, its video or the play URL are skipped rather than
            // stopping the batch.
            if (perfectVideo == null || perfectVideo.getVideo() == null || perfectVideo.getVideo().getPlayurl() == null) continue;
            VideoPlayurl playurl = perfectVideo.getVideo().getPlayurl();
            if (playurl.getTimeout() > 0) {
                playurl.setValidTime(playurl.getTimeout() + currentServerTime);
            }
        }
    }

}
