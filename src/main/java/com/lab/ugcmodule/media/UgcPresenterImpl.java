/*
 * Connects a UgcView to a MediaLoader. loadMedia starts a query, and the loader calls back
 * onMediaLoaded, which shows either the list or the empty state. The presenter also keeps the
 * index of the selected card and the path and cover of the last chosen media item for later reads.
 */
package com.lab.ugcmodule.media;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.lab.ugcmodule.ugccard.CardDataItemForUgc;

import java.util.List;

public class UgcPresenterImpl implements UgcContract.UgcPresenter, MediaLoader.MediaLoadCallback {

    private UgcContract.UgcView view;
    private MediaLoader mediaLoader;
    private String videoPath;
    private String coverPath;
    private int selectedIndex = 0;

    public UgcPresenterImpl(FragmentActivity activity, UgcContract.UgcView view) {
        this.view = view;
        mediaLoader = new MediaLoader(activity, this);
    }

    @Override
    public void loadMedia(Context context, int loadType, int maxDuration) {
        if (mediaLoader != null) {
            mediaLoader.startLoading(context, loadType, maxDuration);
        }
    }

    @Override
    public void updateSelection(List<CardDataItemForUgc> dataList, CardDataItemForUgc curData) {
        if (dataList == null || curData == null) {
            return;
        }
        // indexOf compares with equals, so a card missing from the list gives -1, which is then
        // stored as the new selection.
        int index = dataList.indexOf(curData);
        if (index == selectedIndex) {
            return;
        }
        if (view != null) {
            // The view is told the previous index before selectedIndex moves; e.g. going from 0 to
            // 3 reports 0 and then stores 3. With no view attached, the stored index does not
            // change.
            view.onSelectionChanged(selectedIndex);
            selectedIndex = index;
        }
    }

    @Override
    public void selectMedia(MediaItem mediaItem) {
        if(view!=null){
        // Path and cover are recorded only while a view is attached; getVideoPath and getCoverPath
        // return null until the first such call.
        videoPath = mediaItem.getPath();
        view.onVideoReady(videoPath);
        coverPath = mediaItem.getCoverUri();
        }
    }

    @Override
    public String getVideoPath() {
        return videoPath;
    }

    @Override
    public String getCoverPath() {
        return coverPath;
    }


    @Override
    public void onMediaLoaded(List<MediaItem> result) {
        if (view != null) {
            // A null list and an empty list both lead to showEmpty.
            if (result != null && result.size() > 0) {
                view.showMedia(result);
            } else {
                view.showEmpty();
            }
        }
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

}
