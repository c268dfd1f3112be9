/*
 * Base class for download list screens. It inflates one layout and keeps it for later view
 * re-creations, wires the title bar, select-all, delete and storage widgets, and animates a bottom
 * editor strip between zero and its measured height. Subclasses supply the title, the deletion,
 * how selection mode reaches their list, and what to do with download messages. While resumed it
 * sets DownloadManager2.sEnabled and installs its main-looper handler as the task manager's UI
 * handler; onStop undoes both. The strip's current layout height acts as the edit-mode flag:
 * nonzero means editing.
 */
package com.kg.download.fragment;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.kgdownload.R;
import com.kg.v1.download.DownloadManager2;
import com.kg.v1.download.bean.DownloadObject;
import com.kg.v1.media.DensityUtil;
import com.kg.v1.download.util.DownloadUtils;
import com.kg.v1.download.util.FormatUtils;
import com.kg.v1.file.Logger2;
import lab.com.commonview.view.CalendarDebouncedClickListener;
import lab.com.commonview.view.CanScrollCheck;

import java.util.List;

public abstract class BaseDownloadFragment extends Fragment implements CanScrollCheck
{
    private static final String TAG = "BaseFragment";

    /**
     * Select-all state. It is shared with subclasses, and DownFinishFragment's adapter rewrites it
     * whenever a row's selection brings the count to or away from the full list.
     */
    protected boolean allChecked = false;

    protected TextView storageText;
    protected TextView deleteText;
    protected TextView choiceAllText;

    protected View totalView, emptyView;
    private ProgressBar storageProgressBar;
    protected View editorArea;

    /** Measured height of editorArea */
    private int editorHeight;

    protected ListView listView;

    private ImageView moreImage;
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // The view tree is cached, so a later onCreateView returns the same root and onViewCreated
        // runs again on views that are already set up.
        if (rootView == null)
        {
            rootView = inflater.inflate(R.layout.kg_down_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        listView = (ListView) rootView.findViewById(R.id.kg_down_list_view);

        final View topBlankView = new View(getContext());
        topBlankView.setLayoutParams(new ListView.LayoutParams(-1, DensityUtil.dp2px(getContext(), 10)));
        // The root view may be reused, so this check stops a second 10dp spacer header from being
        // added to the same ListView.
        if (listView.getHeaderViewsCount() == 0)
        {
            listView.addHeaderView(topBlankView, null, true);
        }

        TextView titleTV = (TextView) rootView.findViewById(R.id.title);
        titleTV.setText(getTitleResId());
        rootView.findViewById(R.id.title_back_img).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.title_back_img).setOnClickListener(clickListener);

        moreImage = (ImageView) rootView.findViewById(R.id.title_more_tx);

        moreImage.setImageResource(R.drawable.c_mine_favorite_del_selector);
        moreImage.setPadding(DensityUtil.dp2px(getContext(), 12), 0, DensityUtil.dp2px(getContext(), 22), 0);
        moreImage.setOnClickListener(clickListener);

        editorArea = rootView.findViewById(R.id.editor_execute_area);
        // Runs on the first layout pass only: it records the strip's natural height as the later
        // expand target, removes itself, and collapses the strip to 0 so it starts hidden. If the
        // measured height is 0, editorHeight keeps its old value (0 on a fresh fragment).
        editorArea.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {

            @Override
            public void onGlobalLayout()
            {
                if (editorArea.getMeasuredHeight() > 0)
                {
                    editorHeight = editorArea.getMeasuredHeight();
                }
                editorArea.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                setEditorHeight(0);
            }
        });

        choiceAllText = (TextView) rootView.findViewById(R.id.choice_all_tx);
        choiceAllText.setOnClickListener(clickListener);

        deleteText = (TextView) rootView.findViewById(R.id.delete_tx);
        deleteText.setOnClickListener(clickListener);

        storageText = (TextView) rootView.findViewById(R.id.storage_tx);
        storageProgressBar = (ProgressBar) rootView.findViewById(R.id.download_progress_bar);

        emptyView = rootView.findViewById(R.id.download_empty_view);

        totalView = rootView.findViewById(R.id.main_download_total);

        TextView failureMoreTV = (TextView) rootView.findViewById(R.id.download_subscribe_more);
        failureMoreTV.setOnClickListener(clickListener);

        totalView.setOnClickListener(clickListener);
    }

    protected abstract int getTitleResId();

    protected abstract void onMoreClick();

    protected abstract boolean deleteSelected();

    protected abstract void applyChoiceMode(boolean checked, boolean allChecked);

    public void setTotalVisibility(int visibility)
    {
        totalView.setVisibility(visibility);
    }

    protected abstract void handleDownloadMessage(Message message);

    @Override
    public boolean canScroll()
    {
        // Returns true after collapsing an open editor strip, and false when the strip was already
        // collapsed.
        if (getEditorHeight() != 0)
        {
            // 管理条隐藏
            setEditorVisible(false, false);
            return true;
        }
        return false;
    }

    /**
     * Sums totalSize over the given items, counting negative sizes as 0, and shows that sum beside
     * the device's free space. The progress bar tracks device usage, not the items: with 64 GB
     * total and 16 GB free, used is 48 GB and calcPercent(48 GB, 64 GB) sets the bar.
     */
    public void updateCacheSize(List<DownloadObject> items)
    {
        // 已下载大小
        long total = 0;
        for (DownloadObject item : items)
        {
            total += Math.max(0, item.totalSize);
        }

        long free = DownloadUtils.getFreeSpace();
        long kbSum = DownloadUtils.getTotalSpace();

        long used = kbSum - free;

        String videoSize = FormatUtils.formatSize(total);
        String freeSize = FormatUtils.formatSize(free);

        // getString needs an attached fragment, so the labels are only updated while it is added.
        if (isAdded())
        {
            storageText
                    .setText(getString(R.string.kg_down_cache_size, FormatUtils.safeText(videoSize),
                            FormatUtils.safeText(freeSize)));

            // 跟随视频大小变化，进度条会有变化
            storageProgressBar.setProgress(DownloadUtils.calcPercent(used, kbSum));
        }
    }

    /**
     * One debounced listener serves every clickable view and dispatches on the view id. The editor
     * strip's height decides whether back and the trash icon close the editor or act normally.
     */
    CalendarDebouncedClickListener clickListener = new CalendarDebouncedClickListener()
    {
        @Override
        public void onSingleClick(View v)
        {
            if (v.getId() == R.id.title_back_img)
            {
                if (getEditorHeight() != 0)
                { // 管理条隐藏
                    allChecked = false;
                    setEditorVisible(false, allChecked);
                    choiceAllText.setText(R.string.kg_down_choice_all);
                }
                else
                {
                    getActivity().onBackPressed();
                }
            }
            else if (v.getId() == R.id.title_more_tx)
            {
                // The ListView wraps its adapter to include the spacer header, so a count of 1
                // means the header alone and there is nothing to edit.
                if (listView.getAdapter() == null || listView.getAdapter().getCount() <= 1)
                {
                    return;
                }
                if (getEditorHeight() == 0)
                {
                    allChecked = false;
                    setEditorVisible(true, allChecked);
                    choiceAllText.setText(R.string.kg_down_choice_all);
                }
                else
                {
                    setEditorVisible(false, false);
                }
            }
            else if (v.getId() == R.id.choice_all_tx)
            {
                // Each tap flips select-all, updates the label to match, and re-applies choice
                // mode with the strip kept open.
                allChecked = !allChecked;
                choiceAllText.setText(allChecked ? R.string.kg_down_choice_none
                        : R.string.kg_down_choice_all);
                setEditorVisible(true, allChecked);
            }
            else if (v.getId() == R.id.delete_tx)
            {
                // The editor collapses only when the subclass reports that a deletion was started.
                // With nothing selected it stays open.
                if (deleteSelected())
                {
                    allChecked = true;
                    choiceAllText.setText(R.string.kg_down_choice_all);
                    setEditorVisible(false, false);
                }
            }
            else if (v.getId() == R.id.download_subscribe_more || v.getId() == R.id.main_download_total)
            {
                onMoreClick();
            }

        }
    };

    /**
     * The first flag both switches the subclass's edit mode and picks the target height: the
     * recorded editorHeight, or 0. Choice mode is applied before the animation starts.
     */
    public void setEditorVisible(boolean needChangeHeight, boolean checked)
    {

        applyChoiceMode(needChangeHeight, checked);
        animateEditorHeight(needChangeHeight ? editorHeight : 0);

    }

    /**
     * Reads the layout-params height, not the measured height. Negative special values such as
     * MATCH_PARENT (-1) and WRAP_CONTENT (-2) count as 0, so a strip still at wrap_content reads
     * as closed.
     */
    public int getEditorHeight()
    {
        int height = 0;
        if (editorArea != null)
        {
            ViewGroup.LayoutParams params = editorArea.getLayoutParams();
            if (params.height >= 0)
            {
                height = params.height;
            }
        }
        return height;
    }

    /**
     * Animates for 100 ms from the current layout height to the target. On API 11 and below the
     * height is set in one step.
     */
    private void animateEditorHeight(int expectHeight)
    {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
        {
            ValueAnimator animator = ValueAnimator.ofInt(getEditorHeight(), expectHeight);
            animator.setDuration(100).addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {

                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    // Frames that arrive after the fragment is detached are skipped, so no layout
                    // change is made on a detached view.
                    if (isAdded() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                    {
                        setEditorHeight((Integer) animation.getAnimatedValue());
                    }
                }
            });
            animator.start();
        }
        else
        {
            setEditorHeight(expectHeight);
        }
    }

    /**
     * Clamps negative input to 0 and writes it into the layout params, so getEditorHeight reads
     * back exactly this value.
     */
    public void setEditorHeight(int expectHeight)
    {
        expectHeight = expectHeight >= 0 ? expectHeight : 0;
        ViewGroup.LayoutParams params = editorArea.getLayoutParams();
        params.height = expectHeight;
        editorArea.setLayoutParams(params);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        Logger2.e(TAG, " onResume : ");
        // The flag is raised in onResume and lowered in onStop, not onPause, so it stays set while
        // the screen is paused but still visible.
        DownloadManager2.sEnabled = true;
        registerHandler();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Logger2.e(TAG, " onStop : ");
        DownloadManager2.sEnabled = false;
        unregisterHandler();
    }

    /**
     * Installs this handler only if it is not already the task manager's UI handler. On install it
     * sends message 6 so the subclass loads its data at once.
     */
    private void registerHandler()
    {
        boolean isRegistered = handler.equals(DownloadManager2.getInstance().getTaskManager()
                .getUiHandler());

        if (!isRegistered)
        {
            DownloadManager2.getInstance().getTaskManager().setUiHandler(handler);
            handler.sendEmptyMessage(6);
        }
    }

    /**
     * Clears the UI handler only when it is still this fragment's, so a handler installed
     * meanwhile by another screen is left in place.
     */
    private void unregisterHandler()
    {
        boolean isRegistered = handler.equals(DownloadManager2.getInstance().getTaskManager()
                .getUiHandler());
        if (isRegistered)
            DownloadManager2.getInstance().getTaskManager().setUiHandler(null);
    }

    /**
     * The handler is bound to the main looper, so handleDownloadMessage always runs on the UI thread.
     * Messages arriving after detach are ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(android.os.Message msg)
        {
            if (isAdded())
                handleDownloadMessage(msg);
        }
    };

}
