package video.perfection.com.commonbusiness.show;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import video.perfection.com.commonbusiness.model.PerfectVideo;
import video.perfection.com.commonbusiness.statistic.AppStatistics;

/**
 * Reports which videos a list has shown ("client show"), each video once per helper.
 */
public class ClientShowHelper {
    private final String cardVideoType;
    private final Map<String, Boolean> shown = new HashMap<>();

    public ClientShowHelper(String cardVideoType) {
        this.cardVideoType = cardVideoType;
    }

    /**
     * Sends one event with the ids of the videos not reported before; a null list sends nothing.
     */
    protected void startCalculateClientShow(List<PerfectVideo> videos) {
        if (videos == null) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (PerfectVideo video : videos) {
            if (video.getVideo() == null || video.getVideo().getVideoId() == null
                    || shown.containsKey(video.getVideo().getVideoId())) {
                continue;
            }
            shown.put(video.getVideo().getVideoId(), Boolean.TRUE);
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(video.getVideo().getVideoId());
        }
        if (ids.length() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("type", cardVideoType);
            params.put("videoIds", ids.toString());
            AppStatistics.sendEventWithParams("client_show", params);
        }
    }
}
