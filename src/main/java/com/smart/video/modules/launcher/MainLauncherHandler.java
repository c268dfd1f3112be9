/*
 * Handles action code 1 by returning to MainActivity: the calling activity, passed as the first
 * argument, starts it with FLAG_ACTIVITY_CLEAR_TOP and then finishes itself. Other codes, or a
 * missing or non-activity first argument, do nothing, and null is always returned.
 */
package com.smart.video.modules.launcher;

import android.app.Activity;
import android.content.Intent;

import com.lab.ugcmodule.manager.UgcMode;
import com.smart.video.MainActivity;

public class MainLauncherHandler implements UgcMode {

    @Override
    public Object handleAction(int resid, Object... objs) {
        switch (resid) {
            case 1:
                if (objs != null && objs.length > 0 && objs[0] instanceof Activity) {
                    Activity act = (Activity) objs[0];
                    Intent intent = new Intent(act, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    act.startActivity(intent);
                    act.finish();
                }
                break;

            default:
                break;
        }
        return null;
    }
}
