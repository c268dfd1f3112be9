/*
 * Defines how the media-picking screen and its presenter talk. The view receives loaded media,
 * selection changes, an empty state and the chosen video path. The presenter loads media, tracks
 * the selected card and remembers the chosen video and cover.
 */
package com.lab.ugcmodule.media;

import android.content.Context;

import com.lab.ugcmodule.ugccard.CardDataItemForUgc;

import java.util.List;

public interface UgcContract {

    interface UgcView {

        void showMedia(List<MediaItem> result);

        void onSelectionChanged(int index);

        void showEmpty();

        void onVideoReady(String filePath);
    }

    interface UgcPresenter {
        void loadMedia(Context context, int loadType, int maxDuration);

        String getVideoPath();

        String getCoverPath();

        int getSelectedIndex();

        void updateSelection(List<CardDataItemForUgc> dataList, CardDataItemForUgc curData);

        void selectMedia(MediaItem mediaItem);

    }
}
