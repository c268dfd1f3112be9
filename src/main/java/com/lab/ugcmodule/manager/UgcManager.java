/*
 * Keeps one shared holder for the UGC action target. Callers open the UGC flow for an activity by
 * dispatching TYPE_UGC to that target, and nothing happens while no target is set.
 */
package com.lab.ugcmodule.manager;

import android.app.Activity;

import video.perfection.com.commonbusiness.base2.DelegateHolder;

public class UgcManager extends DelegateHolder<UgcMode> {

    public static UgcManager getInstance() {
        // InstanceHolder already creates the instance when that class is first loaded, so these
        // checks normally find it set.
        if (InstanceHolder.instance == null) {
            synchronized (UgcManager.class) {
                if (InstanceHolder.instance == null) {
                    InstanceHolder.instance = new UgcManager();
                }
            }
        }
        return InstanceHolder.instance;
    }

    private UgcManager() {
    }

    public void show(Activity activity) {
        // target is inherited from DelegateHolder; the call is skipped when none has been
        // assigned.
        if (target != null) {
            target.handleAction(UgcMode.TYPE_UGC, activity);
        }
    }

    private static class InstanceHolder {
        static UgcManager instance = new UgcManager();
    }
}
