/*
 * Shows a small entry screen with three actions. Camera opens the capture screen and photo opens
 * the import screen through VideoMasterPluginManager, each also sending its own click statistic;
 * close finishes the activity.
 */
package com.lab.ugcmodule;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.melmemex.video.module.VideoMasterPluginManager;

import video.perfection.com.commonbusiness.statistic.AppStatistics;

public class VideoMasterDoorActivity extends Activity implements View.OnClickListener
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kk_ugc_videomaster_door_ly);
        findViewById(R.id.kk_ugc_door_close_img).setOnClickListener(this);
        findViewById(R.id.kk_ugc_door_camera).setOnClickListener(this);
        findViewById(R.id.kk_ugc_door_photo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.kk_ugc_door_camera)
        {
            // This activity stays open after launching the capture screen; only the close button
            // calls finish.
            VideoMasterPluginManager.getInstance().openCaptureActivity(this);
            AppStatistics.sendEventByName("ugc_tab_shoot_click");
        }
        else if(v.getId() == R.id.kk_ugc_door_photo)
        {
            VideoMasterPluginManager.getInstance().openImportActivity(this);
            AppStatistics.sendEventByName("ugc_tab_album_click");
        }
        else if (v.getId() == R.id.kk_ugc_door_close_img)
        {
            finish();
        }
    }
}
