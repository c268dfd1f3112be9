/*
 * Opens the video report screen through NavigatorProxy, passing the card's video id, content id
 * and the video report item array. Navigation is skipped when the card holds no Video.
 */
package video.perfection.com.playermodule.util;

import android.content.Context;
import android.os.Bundle;

import video.perfection.com.commonbusiness.model.Video;
import video.perfection.com.commonbusiness.ui.NavigatorProxy;
import video.perfection.com.playermodule.R;
import video.perfection.com.playermodule.playercard.CardDataItemForPlayer;

public class VideoReportLauncher {

    public static void openVideoReport(Context context, CardDataItemForPlayer card) {

        // The card and its wrapper must be non-null; only a null inner Video skips navigation.
        Video v = card.getVideo().getVideo();
        if (v != null) {

            Bundle args = new Bundle();
            args.putInt("report_page_type", 1);
            args.putString("report_id", v.getVideoId());
            args.putString("content_id", v.getContentId());
            // The report screen reads its list of choices from this array resource.
            args.putInt("repoet_item_array_id", R.array.pv_report_video_items);

            NavigatorProxy.getInstance().open(context, 6, args);
        }
    }

    /**
     * Builds the same arguments and opens the same destination as openVideoReport.
     */
    public static void openVideoReportItems(Context context, CardDataItemForPlayer card) {
        Video v = card.getVideo().getVideo();
        if (v != null) {

            Bundle args = new Bundle();
            args.putInt("report_page_type", 1);
            args.putString("report_id", v.getVideoId());
            args.putString("content_id", v.getContentId());
            args.putInt("repoet_item_array_id", R.array.pv_report_video_items);

            NavigatorProxy.getInstance().open(context, 6, args);

        }
    }

}
