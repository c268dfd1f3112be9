/*
 * Shows the unfinished download tasks in a list, refreshes rows when download messages arrive, and
 * lets the user pause or resume a task by tapping it, or select tasks for deletion in choice mode.
 * Messages reach handleDownloadMessage, which reloads the whole list from the task manager,
 * rebinds only the visible row of a changed task, or redraws every row, depending on the code.
 * DownloadAdapter keeps its own copy of the task list and a separate selection list. Its
 * ItemViewHolder rows call back into the adapter and the fragment to update the selection, the
 * select-all label and the delete label.
 */
package com.kg.download.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kgdownload.R;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.download.bean.VideoDownObject;
import com.kg.v1.download.core.DownloadState;
import com.kg.v1.download.controller.VideoDownloadController;
import com.kg.v1.download.DownloadManager2;
import tv.yixia.base.util2.NetworkType;
import tv.yixia.base.util2.NetworkUtils;
import com.kg.v1.download.util.FormatUtils;
import com.kg.v1.file.Logger2;
import com.kg.v1.util.AppPrefs;
import video.perfection.com.commonbusiness.image.ImageLoadManager;
import video.perfection.com.commonbusiness.ui.CommonDialogs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 管理类
 */
public class DownloadManagerFragment extends BaseDownloadFragment {

    private static final String TAG = "DownLoadMgrFragment";

    /**
     * Built in onViewCreated with this fragment as its callback target, so it is null until then;
     * registerHandler and deleteSelected check for that.
     */
    private DownloadAdapter adapter;

    @Override
    protected int getTitleResId() {
        return R.string.kg_down_download;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter keeps a reference to the fragment so that row taps can update the fragment's
        // select-all and delete labels.
        adapter = new DownloadAdapter(getContext(), this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onMoreClick() {
    }

    /**
     * Dispatches on msg.what: 5 goes to handleItemUpdate for one task, 6 loads the whole list
     * through registerHandler, and 9, 10 and 12 only redraw the rows from data the adapter already
     * holds. Any other code is ignored.
     */
    @Override
    protected void handleDownloadMessage(Message msg) {
        if (DownloadManager2.DEBUG)
            Logger2.e(TAG, " handleMessage : " + msg.what);
        switch (msg.what) {
            case 5:
                handleItemUpdate(msg);
                break;
            case 6:
                registerHandler();
                break;
            case 9:
            case 10:
            case 12:
                if (DownloadManager2.DEBUG)
                    Logger2.debug(TAG, "handler  net" + msg.what);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化下载列表
     */
    private void registerHandler() {
        // Unfinished tasks fill the list, and finished tasks are read only to pass to
        // updateCacheSize. setDatas copies the list and sorts it by the saved order, and the empty
        // view shows when no unfinished task remains.
        if (adapter != null) {
            List<DownloadObject> list = DownloadManager2.getInstance().getTaskManager().getUnfinishedTasks();
            List<DownloadObject> result = DownloadManager2.getInstance().getTaskManager().getFinishedTasks();
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            updateCacheSize(result);
        }
    }

    /**
     * 更新下载item
     */
    private void handleItemUpdate(Message msg) {
        // msg.obj must be a DownloadObject, or the cast throws.
        DownloadObject obj = (DownloadObject) msg.obj;
        // A finished task no longer belongs in the unfinished list, so the whole list and the
        // cache size are rebuilt instead of rebinding a single row.
        if (obj.state == DownloadState.FINISHED) {//下载完成，重新取列表
            List<DownloadObject> list = DownloadManager2.getInstance().getTaskManager().getUnfinishedTasks();
            List<DownloadObject> result = DownloadManager2.getInstance().getTaskManager().getFinishedTasks();
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
            updateCacheSize(result);
            return;
        }
        // Only arg1 == 0 leads to a rebind. A row scrolled out of view is skipped here and shows
        // the new state the next time getView binds it.
        int what = msg.arg1;
        View view = findItemView(obj.key);
        if (view == null || what != 0) return;
        ((DownloadAdapter.ItemViewHolder) view.getTag()).bind(obj, adapter.getSelectedDatas(), adapter.isChoiceMode());
    }

    /**
     * Searches only the attached children, whose indexes start at 0 for the first visible
     * position; for example, first 10 and last 14 gives children 0 to 4. Returns the row whose
     * holder currently shows the task with this key, or null.
     */
    private View findItemView(String key) {
        if (listView == null) {
            return null;
        }
        for (int i = 0; i <= listView.getLastVisiblePosition() - listView.getFirstVisiblePosition(); i++) {
            View view = listView.getChildAt(i);
            // Children without a holder tag are skipped.
            if (view == null || view.getTag() == null) {
                continue;
            }
            if (TextUtils.equals(key, ((DownloadAdapter.ItemViewHolder) view.getTag()).downloadObject.getKey())) {
                return view;
            }
        }
        return null;
    }

    /**
     * Requests asynchronous removal of every selected task and returns true at once, without
     * waiting for removal to finish. Returns false when nothing is selected or the adapter does
     * not exist yet.
     */
    @Override
    protected boolean deleteSelected() {
        boolean change = false;
        if (adapter != null) {
            if (adapter.getSelectedDatas().size() > 0) {
                change = true;
                // Works from a copy, so the removal gets a fixed snapshot even if the selection
                // list changes while it runs.
                List<DownloadObject> downloadObjects = new ArrayList<>(adapter.getSelectedDatas());
                List<String> validIds = new ArrayList<String>(downloadObjects.size());
                for (DownloadObject downloadObject : downloadObjects) {
                    validIds.add(downloadObject.getId());
                }
                DownloadManager2.getInstance().getTaskManager().removeDownloadTasksAsync(downloadObjects, new VideoDownloadController.RemoveCallback() {
                    @Override
                    public void onRemoved() {
                    }
                }, true);
            }
        }
        return change;
    }

    /**
     * Sets the mode first, then selects all or clears the selection, which also refreshes the
     * delete label. The final notify redraws every row so the check boxes appear or disappear.
     */
    @Override
    public void applyChoiceMode(boolean inChoiceMode, boolean isAllSelected) {
        if (inChoiceMode) {
            adapter.setChoiceMode(true);
        } else {
            adapter.setChoiceMode(false);
        }
        if (isAllSelected) {
            adapter.selectAll();
        } else {
            adapter.clearSelection();
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums the sizes of the selected tasks and writes them into the delete label. Negative sizes
     * count as zero, so sizes -1 and 2048 give 2048. A sum of 0 puts an empty string in the label
     * instead of a bracketed size.
     */
    private void unregisterHandler() {
        long totalSize = 0;
        for (DownloadObject object : adapter.getSelectedDatas()) {
            totalSize += Math.max(0, object.totalSize);
        }
        String totalSizeText = FormatUtils.formatSize(totalSize);
        deleteText.setText(getResources().getString(R.string.kg_down_delete_count, totalSize == 0 ? "" : '(' + FormatUtils.safeText(totalSizeText) + ')'));
    }

    /**
     * 下载列表
     */
    private static class DownloadAdapter extends BaseAdapter {

        private Context context; //context
        /**
         * The adapter's own list: setDatas copies into it, so the caller's list object is never
         * held.
         */
        private List<DownloadObject> datas;
        /**
         * Holds references to objects from datas. Membership is tested with contains, so it
         * depends on DownloadObject equality.
         */
        private List<DownloadObject> selectedDatas;
        private boolean inChoiceMode = false;
        /**
         * Used to update the fragment's select-all flag and label and its delete label whenever
         * the selection changes.
         */
        private DownloadManagerFragment fragment;

        public DownloadAdapter(Context context, DownloadManagerFragment fragment) {
            this.context = context;
            this.fragment = fragment;
            this.datas = new ArrayList<>();
            this.selectedDatas = new ArrayList<>();
        }

        /**
         * Sorts in place by order code: 0 puts the newest start time first, 1 sorts by name, and 2
         * puts the largest size first. Any other code keeps the fetched order, but the list still
         * redraws.
         */
        @SuppressWarnings("unchecked")
        public void sortDatas(int type) {
            if (type == 0) {
                Collections.sort(datas, new DownloadObject.StartTimeDescComparator());
            } else if (type == 1) {
                Collections.sort(datas, new DownloadObject.NameComparator());
            } else if (type == 2) {
                Collections.sort(datas, new DownloadObject.SizeDescComparator());
            }
            notifyDataSetChanged();
        }

        public void setDatas(List<DownloadObject> datas) {
            if (DownloadManager2.DEBUG)
                Logger2.e(TAG, " setDatas : " + (datas == null ? "null" : datas.size()));
            // A null list empties the adapter without sorting.
            if (datas == null) {
                this.datas.clear();
                notifyDataSetChanged();
            } else {
                this.datas.clear();
                this.datas.addAll(datas);
                // The order comes from the saved preference, defaulting to 0, so every reload
                // keeps the chosen sort.
                int type = AppPrefs.getEditor().getInt("download_sort_list", 0);
                sortDatas(type);
            }
        }

        public List<DownloadObject> getSelectedDatas() {
            return selectedDatas;
        }

        public void setChoiceMode(boolean inChoiceMode) {
            this.inChoiceMode = inChoiceMode;
        }

        /**
         * Adds or removes the object, then sets allChecked true exactly when the selection and
         * list sizes match. For example, 3 of 3 selected makes the label offer "select none",
         * while 2 of 3 offers "select all". Ends by refreshing the delete label.
         */
        public void toggleSelection(DownloadObject downloadObject) {
            if (downloadObject == null) {
                return;
            }
            if (selectedDatas.contains(downloadObject)) {
                selectedDatas.remove(downloadObject);
            } else {
                selectedDatas.add(downloadObject);
            }
            if (selectedDatas.size() != datas.size()) {
                fragment.allChecked = false;
                fragment.choiceAllText.setText(fragment.allChecked ? R.string.kg_down_choice_none : R.string.kg_down_choice_all);
            } else if (selectedDatas.size() == datas.size()) {
                fragment.allChecked = true;
                fragment.choiceAllText.setText(fragment.allChecked ? R.string.kg_down_choice_none : R.string.kg_down_choice_all);
            }
            fragment.unregisterHandler();
        }

        /**
         * Replaces the selection with every listed task and refreshes the delete label; the caller
         * redraws the rows.
         */
        public void selectAll() {
            selectedDatas.clear();
            selectedDatas.addAll(datas);
            fragment.unregisterHandler();
        }

        public void clearSelection() {
            selectedDatas.clear();
            fragment.unregisterHandler();
        }

        public boolean isChoiceMode() {
            return inChoiceMode;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas == null ? null : datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id changes whenever the list is sorted or reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A holder is created once for each inflated row and stored in its tag; recycled rows
            // reuse it and are only rebound.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.kg_download_item, null);
                ItemViewHolder viewHolder = new ItemViewHolder();
                viewHolder.bindViews(position, convertView);
                convertView.setTag(viewHolder);
            }
            ItemViewHolder viewHolder = (ItemViewHolder) convertView.getTag();
            viewHolder.bind(datas.get(position), getSelectedDatas(), isChoiceMode());
            return convertView;
        }

        /**
         * Holds one row's views and its current task. It is an inner class so its click handler
         * can reach the adapter's selection and mode.
         */
        class ItemViewHolder implements View.OnClickListener {

            private ImageView imageView;
            private TextView titleView;  //视频名字
            private TextView durationView;  //持续时间
            private TextView channelView;  //已下载大小/总大小
            private TextView statusView;  //下载状态或速度
            private ProgressBar progressBar;

            private CheckBox checkBox;
            private LinearLayout rootLayout;
            /**
             * Set by bind; findItemView matches rows by this object's key.
             */
            public DownloadObject downloadObject;

            public void bindViews(int position, View view) {
                imageView = (ImageView) view.findViewById(R.id.item_image);
                titleView = (TextView) view.findViewById(R.id.item_title);
                durationView = (TextView) view.findViewById(R.id.item_duration);
                statusView = (TextView) view.findViewById(R.id.item_watch_count);
                channelView = (TextView) view.findViewById(R.id.item_channel_title);

                progressBar = (ProgressBar) view.findViewById(R.id.download_progress_bar);
                checkBox = (CheckBox) view.findViewById(R.id.item_check);
                rootLayout = (LinearLayout) view.findViewById(R.id.item_root);
                // Only the root layout listens for taps, so the whole row acts as one button.
                rootLayout.setOnClickListener(this);
            }

            /**
             * Redraws every field for the task. The check box is visible only in check mode and is
             * ticked when the task is in the selection.
             */
            public void bind(DownloadObject downloadObject, List<DownloadObject> selectedDatas, boolean inCheckMode) {
                this.downloadObject = downloadObject;
                checkBox.setVisibility(inCheckMode ? View.VISIBLE : View.GONE);
                checkBox.setChecked(selectedDatas.contains(downloadObject));
                titleView.setText(FormatUtils.safeText(downloadObject.getBaseName()));//视频名字
                durationView.setText(FormatUtils.safeText(downloadObject.extra));//持续时间
                if (!TextUtils.isEmpty(downloadObject.coverUrl)) {
                    ImageLoadManager.getInstance().displayImage(downloadObject.coverUrl, imageView);
                }
                // Sizes are clamped so the text never shows a negative total or a completed size
                // above the total. For example, a total of 1000 with a complete size of 1200 shows
                // 1000/1000, and a complete size of -5 shows 0.
                long totalBits = Math.max(0, downloadObject.totalSize);
                // 可能的误差导致finishedBits是一个错误值，需要做出一个保护边界
                long finishedBits = Math.min(Math.max(0, downloadObject.getCompleteSize()), totalBits);
                int progress = (int) downloadObject.progress;
                // The speed text is built from fileSize and shown only in the DOWNLOADING state.
                String speedStr = FormatUtils.formatSize(downloadObject.fileSize) + "/s";
                String progressStr = FormatUtils.formatSize(finishedBits) + '/' + FormatUtils.formatSize(totalBits);
                channelView.setText(FormatUtils.safeText(progressStr));
                progressBar.setProgress(progress);
                // PAUSING and WAITING both show the stopped text, and DEFAULT and STARTING both
                // show the waiting text. The four pause reasons show fixed text for no network,
                // mobile network, full card and removed card.
                switch (downloadObject.state) {
                    case PAUSING:
                    case WAITING:
                        statusView.setText(R.string.kg_down_state_stop);
                        break;
                    case DEFAULT:
                    case STARTING:
                        statusView.setText(R.string.kg_down_state_waiting);
                        break;
                    case FAILED:
                        statusView.setText(R.string.kg_down_state_failure);
                        break;
                    case DOWNLOADING:
                        statusView.setText(speedStr);
                        break;
                    case FINISHED:
                        statusView.setText(R.string.kg_down_state_complete);
                        break;
                    case PAUSING_NO_NETWORK:
                        statusView.setText("无网络 暂停");
                        break;
                    case PAUSING_NO_WIFI:
                        statusView.setText("运营商网络  暂停");
                        break;
                    case PAUSING_SDFULL:
                        statusView.setText("SD卡已满 暂停");
                        break;
                    case PAUSING_SDREMOVE:
                        statusView.setText("SD卡移除 暂停");
                        break;
                }
            }

            @Override
            public void onClick(View v) {
                // In choice mode a tap toggles the selection and redraws all rows; otherwise it
                // pauses or resumes the task.
                if (v.getId() == R.id.item_root) {
                    if (inChoiceMode) {
                        toggleSelection(downloadObject);
                        notifyDataSetChanged();
                    } else {
                        clickStateButton(context, downloadObject);
                    }
                }
            }

            /**
             * STARTING, DOWNLOADING and DEFAULT tasks are paused permanently, and failed, waiting
             * or paused tasks are resumed after checks. FINISHED has no case, so tapping it does
             * nothing. The task must be a VideoDownObject for the casts to succeed, and every path
             * returns speedText unchanged.
             */
            private String clickStateButton(Context context, final DownloadObject downloadObject) {
                String speedText = "0 B/s";
                // A task with no state is logged and left alone.
                if (downloadObject.state == null) {
                    if (DownloadManager2.DEBUG)
                        Logger2.e(TAG, " clickStateImg STATUS NULL ERROR");
                    return speedText;
                }
                switch (downloadObject.state) {
                    case STARTING:
                    case DOWNLOADING:
                    case DEFAULT: {
                        //取得下载controller，暂停
                        DownloadManager2.getInstance().getTaskManager().pauseTaskPermanently((VideoDownObject) downloadObject);
                    }
                    break;

                    case FAILED:
                    case WAITING:
                    case PAUSING:
                    case PAUSING_NO_NETWORK:
                    case PAUSING_NO_WIFI:
                    case PAUSING_SDFULL:
                    case PAUSING_SDREMOVE: {
                        // The checks run in order: with no network a toast shows and nothing
                        // resumes, then with full storage a toast shows and nothing resumes, and
                        // only then does the network type decide whether to ask first.
                        NetworkType type = NetworkUtils.getNetworkStatus(context);
                        boolean onlyDownloadInWifi = AppPrefs.getEditor().getBoolean("setting_only_download_in_wifi", false);
                        if (NetworkType.OFF == type) {
                            Toast.makeText(context, R.string.kg_down_net_error_tips, Toast.LENGTH_SHORT).show();
                            break;
                        }
                        if (downloadObject.isStorageFull()) {
                            Toast.makeText(context, R.string.kg_down_sdcard_is_full_error_tips, Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // 非WiFi网络下先弹框确认再下载
                        if (NetworkType.WIFI != type && (onlyDownloadInWifi || (!onlyDownloadInWifi && DownloadManager2.isFirstRun()))) {
                            // Off WiFi, a confirmation is asked when the only-WiFi setting is on,
                            // or otherwise while the first-run flag is set. The flag is cleared
                            // before the dialog opens, whatever the user answers, and the dialog's
                            // listener resumes the task.
                            DownloadManager2.setFirstRun(false);
                            CommonDialogs.showDialogWithListeners((Activity) context, context.getResources().getString(R.string.kg_down_mobile_net_download_tips),
                                    context.getResources().getString(R.string.kg_down_yes),
                                    context.getResources().getString(R.string.kg_down_no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            DownloadManager2.getInstance().getTaskManager().resumeTask((VideoDownObject) downloadObject);
                                        }
                                    }, null, null, null);
                        } else {
                            // On WiFi, or when there is no reason to ask, the task resumes at
                            // once.
                            DownloadManager2.getInstance().getTaskManager().resumeTask((VideoDownObject) downloadObject);
                        }
                    }
                    break;
                }
                return speedText;
            }
        }
    }

}
