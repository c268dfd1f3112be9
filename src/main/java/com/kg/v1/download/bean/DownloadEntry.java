package com.kg.v1.download.bean;

import com.kg.v1.download.core.DownloadItem;
import com.kg.v1.download.listener.TaskManager;
import com.kg.v1.download.core.task.AbstractDownloadTask;

/**
 * Internal download entry.
 *
 */
public class DownloadEntry<B extends DownloadItem> {

    /**
     * -1 until a position is assigned.
     */
    public int position = -1;
    public AbstractDownloadTask<B> innerTask;
    private int index;

    private String name;
    private TaskManager<B> owner;

    /**
     * Starts with no owner or inner task; setOwner and the innerTask field are filled in later.
     */
    public DownloadEntry(String name, int index) {
        this.index = index;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setOwner(TaskManager<B> owner) {
        this.owner = owner;
    }

    public TaskManager<B> getOwner() {
        return this.owner;
    }

}
