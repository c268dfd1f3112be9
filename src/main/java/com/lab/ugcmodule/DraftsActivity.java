/*
 * Reads every saved DraftModel once in onCreate, newest id first, and shows each draft's title in
 * a plain list, using a string resource for untitled drafts. The drafts field and the adapter's
 * title list are built in the same order, so a clicked row position indexes straight into drafts,
 * and its project path is handed to the editor plug-in.
 */
package com.lab.ugcmodule;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melmemex.video.module.VideoMasterPluginManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

import video.perfection.com.commonbusiness.db.DraftAdapter;
import video.perfection.com.commonbusiness.db.DraftModel;

/**
 * Lists the saved drafts, newest first; tapping one reopens its project in the video editor
 * plug-in.
 */
public class DraftsActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Filled only in onCreate and not changed afterwards; its indices match the list rows.
     */
    private final List<DraftModel> drafts = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drafts_ly);
        findViewById(R.id.ugc_drafts_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The false argument sorts descending, so the highest id, the newest draft, comes first.
        List<DraftModel> saved = SQLite.select().from(DraftModel.class).orderBy(DraftAdapter.idColumn, false).queryList();
        if (saved != null) {
            drafts.addAll(saved);
        }
        List<String> titles = new ArrayList<>();
        for (DraftModel draft : drafts) {
            titles.add(TextUtils.isEmpty(draft.getVideoTitle()) ? getString(R.string.ugc_draft_untitled) : draft.getVideoTitle());
        }
        ListView list = (ListView) findViewById(R.id.ugc_drafts_list);
        // The empty view shows while the adapter has no rows, for example when no drafts are
        // saved.
        list.setEmptyView(findViewById(R.id.ugc_drafts_empty));
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position maps directly onto drafts because the titles were built from it in the same
        // order.
        VideoMasterPluginManager.getInstance().openVideoEditor(this, drafts.get(position).getProjectPath());
    }
}
