/*
 * Shows finished downloads. Whenever the task manager sends message 5 or 6, it reloads the
 * finished tasks into FinishAdapter, sorted by a saved preference, toggles the empty view, updates
 * the storage line, and shows the number of unfinished tasks in a badge. In edit mode a row tap
 * toggles selection, and each change updates the select-all label and the size shown on the delete
 * button. Deleting hands the selected objects to the task manager asynchronously. Outside edit
 * mode a row tap posts an ordered map of item fields to the handler given through setHandler,
 * which also gets message 0 from the more views.
 */
package com.kg.download.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.kgdownload.R;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.controller.VideoDownloadController.RemoveCallback;
import com.kg.v1.download.util.FormatUtils;
import com.kg.v1.file.DisplayUtil;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import video.perfection.com.commonbusiness.image.ImageLoadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownFinishFragment extends BaseDownloadFragment {
    private static final String TAG = "DownFinishFragment";
    private TextView totalText;
    private FinishAdapter adapter;

    /**
     * Set from outside through setHandler and may be null; in that case messages 0 and 1 are not
     * sent.
     */
    private Handler messageHandler;

    public void setHandler(Handler handler) {
        this.messageHandler = handler;
    }

    @Override
    protected int getTitleResId() {
        return R.string.kg_down_downfinish;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        totalText = (TextView) view.findViewById(R.id.download_total_txt);

        // A new adapter is built on each view creation, with this fragment passed in so the
        // adapter can update the select-all label and the delete count.
        adapter = new FinishAdapter(getActivity(), DownFinishFragment.this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onMoreClick() {
        // Leaves edit mode before forwarding message 0.
        setEditorVisible(false, false);

        if (messageHandler != null) {
            messageHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Builds a LinkedHashMap keyed by video id whose order starts at the tapped item and wraps
     * around. For items A, B, C, D with C tapped, the order is C, D, A, B. If firstObj is not
     * found, indexOf gives -1, which is clamped to 0, and the map keeps list order. A repeated
     * video id replaces the stored fields but keeps its first position. The result is sent as
     * message 1 with arg1 0.
     */
    private void sendOrderedList(List<DownloadObject> srcList, DownloadObject firstObj) {
        List<DownloadObject> list = new ArrayList<DownloadObject>();
        list.addAll(srcList);
        Map<String, ArrayList<String>> extraQueue = new LinkedHashMap<String, ArrayList<String>>();

        int allSize = list.size();
        int firstIndex = list.indexOf(firstObj);

        firstIndex = Math.max(0, firstIndex);

        for (int i = firstIndex; i < allSize; i++) {
            DownloadObject object = list.get(i);
            ArrayList<String> extraData = getTextFields(object);
            extraQueue.put(object.getVideoId(), extraData);
        }
        for (int i = 0; i < firstIndex; i++) {
            DownloadObject object = list.get(i);
            ArrayList<String> extraData = getTextFields(object);
            extraQueue.put(object.getVideoId(), extraData);
        }

        if (messageHandler != null) {
            android.os.Message msg = new android.os.Message();
            msg.what = 1;
            msg.obj = extraQueue;
            msg.arg1 = 0;
            messageHandler.sendMessage(msg);
        }
    }

    /**
     * Packs six fields in a fixed order: saved file name, full path, md5, remark, cover URL and
     * source. Null fields are stored as null entries, so the positions never shift.
     */
    private ArrayList<String> getTextFields(DownloadObject object) {
        ArrayList<String> extraData = new ArrayList<String>();
        extraData.add(object.getSavedFileName());
        extraData.add(object.getFullPath());
        extraData.add(object.md5);
        extraData.add(object.remark);
        extraData.add(object.coverUrl);
        extraData.add(object.source);
        return extraData;
    }

    @Override
    protected void handleDownloadMessage(Message msg) {
        Logger2.e(TAG, " handleMessage : " + msg.what);
        // Message 6 is also sent by the base class when the handler is installed, so the list
        // fills in as soon as the screen resumes.
        switch (msg.what) {
            case 5:
            case 6:
                refreshData();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main looper through the base handler. Each call replaces the adapter contents
     * completely, so repeated 5/6 messages are harmless.
     */
    private void refreshData() {
        if (isAdded()) {
            List<DownloadObject> dataList = DownloadManager2.getInstance().getTaskManager()
                    .getFinishedTasks();
            adapter.setItems(dataList);
            emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            updateCacheSize(dataList);
            // From here on dataList holds the unfinished tasks, so the badge and the total view
            // count downloads still in progress, not finished ones.
            dataList = DownloadManager2.getInstance().getTaskManager().getUnfinishedTasks();

            totalText.setText(String.valueOf(dataList.size()));
            totalText.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
            if (isAdded()) {
                setTotalVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
            }

        }
    }

    @Override
    protected boolean deleteSelected() {
        // The selection is copied before it is handed to the async removal, so later changes to
        // the adapter's selection do not alter the list being removed. It returns true once
        // removal is requested, not when it finishes, and false when nothing is selected.
        if (adapter != null && adapter.getSelectedItems().size() > 0) {
            List<DownloadObject> selectedItems = new ArrayList<DownloadObject>(
                    adapter.getSelectedItems());

            List<String> videoIds = new ArrayList<String>(selectedItems.size());

            for (DownloadObject object : selectedItems) {
                videoIds.add(object.getVideoId());
            }

            DownloadManager2.getInstance().getTaskManager()
                    .removeDownloadTasksAsync(selectedItems, new RemoveCallback() {
                        @Override
                        public void onRemoved() {
                        }
                    }, true);

            return true;
        }
        return false;
    }

    /**
     * selectAll and clearSelection each refresh the delete label. The final notify redraws every
     * row so checkboxes appear or hide and show the new selection.
     */
    @Override
    protected void applyChoiceMode(boolean checked, boolean allChecked) {
        if (checked) {
            adapter.setEditMode(true);
        } else {
            adapter.setEditMode(false);
        }

        if (allChecked) {
            adapter.selectAll();
        } else {
            adapter.clearSelection();
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Adds up totalSize over the selection, counting negative sizes as 0. With nothing selected
     * the label gets an empty argument; otherwise it gets the formatted total in parentheses, for
     * example 10 MB plus 5 MB gives the formatted 15 MB inside "(...)".
     */
    private void updateDeleteCount() {
        DownloadObject item;
        long selected = 0;
        for (int i = 0; i < adapter.getSelectedItems().size(); i++) {
            item = adapter.getSelectedItems().get(i);
            selected += Math.max(0, item.totalSize);
        }

        String selectedStr = FormatUtils.formatSize(selected);

        deleteText.setText(getResources().getString(R.string.kg_down_delete_count,
                selected == 0 ? "" : "(" + FormatUtils.safeText(selectedStr) + ")"));
    }

    /**
     * Keeps its own copy of the items and a separate selection list; selection checks use contains
     * and remove, so they match on DownloadObject equality.
     */
    private static class FinishAdapter extends BaseAdapter {
        private List<DownloadObject> items;
        private List<DownloadObject> selectedItems;
        private Activity activity;
        private boolean editMode = false;
        private DownFinishFragment fragment;

        public FinishAdapter(Activity activity, DownFinishFragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
            items = new ArrayList<DownloadObject>();
            selectedItems = new ArrayList<DownloadObject>();
        }

        /**
         * 0 sorts by start time, 1 by name and 2 by size descending. Any other value leaves the
         * order as it was, but the list is still redrawn.
         */
        public void sortItems(int sortType) {
            if (sortType == 0) {
                Collections.sort(items, new DownloadObject.StartTimeComparator());
            } else if (sortType == 1) {
                Collections.sort(items, new DownloadObject.NameComparator());
            }else if(sortType== 2){
                Collections.sort(items, new DownloadObject.SizeDescComparator());
            }

            notifyDataSetChanged();
        }

        /**
         * The saved sort type is read on every reload, so a changed preference takes effect on the
         * next 5 or 6 message. A null list just empties the adapter.
         */
        public void setItems(List<DownloadObject> datas) {
            Logger2.e(TAG,
                    " setDatas : " + (datas == null ? "null" : datas.size()));

            if (datas == null) {
                items.clear();
                notifyDataSetChanged();
            } else {
                items.clear();
                items.addAll(datas);
                int sortType = AppPrefs.getEditor().getInt("download_sort_list", 0);
                sortItems(sortType);
            }
        }

        public List<DownloadObject> getSelectedItems() {
            return selectedItems;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
        }

        /**
         * Adds or removes the object, then compares the selection size with the item count to keep
         * the fragment's select-all flag and label in step. With three items, selecting the third
         * makes the sizes equal, so allChecked becomes true and the label shows choice-none.
         */
        public void toggleSelection(DownloadObject object) {
            if (object != null) {
                if (selectedItems.contains(object)) {
                    selectedItems.remove(object);
                } else {
                    selectedItems.add(object);
                }

                if (selectedItems.size() != items.size()) {
                    fragment.allChecked = false;
                    fragment.choiceAllText
                            .setText(fragment.allChecked ? R.string.kg_down_choice_none
                                    : R.string.kg_down_choice_all);
                } else if (selectedItems.size() == items.size()) {
                    fragment.allChecked = true;
                    fragment.choiceAllText
                            .setText(fragment.allChecked ? R.string.kg_down_choice_none
                                    : R.string.kg_down_choice_all);
                }

                fragment.updateDeleteCount();
            }
        }

        public void selectAll() {
            selectedItems.clear();
            selectedItems.addAll(items);
            fragment.updateDeleteCount();
        }

        public void clearSelection() {
            selectedItems.clear();
            fragment.updateDeleteCount();
        }

        public boolean isEditMode() {
            return editMode;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int position) {
            return items == null ? null : items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A holder is created only for a freshly inflated row; recycled rows reuse theirs, so bind
         * runs on every call to overwrite the previous row's content.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.kg_downfinish_item, null);

                ItemHolder holder = new ItemHolder();
                holder.bindViews(position, convertView);
                convertView.setTag(holder);
            }

            ItemHolder holder = (ItemHolder) convertView.getTag();
            holder.bind(items.get(position), selectedItems, editMode);

            return convertView;
        }

        /**
         * Each holder is also its row's click listener. Its data field is replaced on every bind,
         * so a click acts on the object the row currently shows.
         */
        class ItemHolder implements View.OnClickListener {
            private ImageView thumbImage;

            private TextView titleText;
            private TextView durationText;
            private TextView watchCountText;
            private TextView channelText;
            private TextView extraText;

            private CheckBox checkBox;
            private LinearLayout rootLayout;

            public DownloadObject data;

            public void bindViews(int position, View convertView) {
                thumbImage = (ImageView) convertView.findViewById(R.id.item_image);
                titleText = (TextView) convertView.findViewById(R.id.item_title);
                durationText = (TextView) convertView.findViewById(R.id.item_duration);
                watchCountText = (TextView) convertView.findViewById(R.id.item_watch_count);
                channelText = (TextView) convertView.findViewById(R.id.item_channel_title);

                checkBox = (CheckBox) convertView.findViewById(R.id.item_check);

                rootLayout = (LinearLayout) convertView.findViewById(R.id.item_root);
                rootLayout.setOnClickListener(this);
            }

            public void bind(DownloadObject dateModel, List<DownloadObject> selectedList, boolean edite) {
                data = dateModel;
                if (edite) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }

                // Checked state is set on every bind because a recycled row keeps the checkbox
                // state from its last item.
                checkBox.setChecked(selectedList.contains(dateModel));

                titleText.setText(FormatUtils.safeText(dateModel.getBaseName()));
                durationText.setText(FormatUtils.safeText(dateModel.extra));

                // -1 marks a video watched to the end, and positive values give the resume point.
                // For 0 or other negative values the text is cleared.
                if (dateModel.failureCode == -1) {
                    watchCountText.setText(activity.getString(R.string.kg_look_finish_video));
                } else if (dateModel.failureCode > 0) {
                    watchCountText.setText(activity.getString(R.string.kg_last_video,
                            DisplayUtil.formatTime(dateModel.failureCode)));
                } else {
                    watchCountText.setText("");
                }

                // An empty cover URL leaves the image view as it was, with no load started.
                if (!TextUtils.isEmpty(dateModel.coverUrl)) {
                    ImageLoadManager.getInstance().displayImage(dateModel.coverUrl, thumbImage);
                }

                String size = FormatUtils.formatSize(Math.max(0, dateModel.totalSize));
                channelText.setText(FormatUtils.safeText(size));
            }

            /**
             * In edit mode a tap toggles this row's selection and redraws the list. Otherwise it
             * sends the ordered field map starting at this row.
             */
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.item_root) {
                    if (editMode) {
                        toggleSelection(data);
                        notifyDataSetChanged();
                    } else {
                        fragment.sendOrderedList(items, data);
                    }
                }
            }
        }
    }
}
