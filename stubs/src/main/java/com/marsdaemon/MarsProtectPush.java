// Stand-in for the Mars daemon library's push process guard (a vendor keep-alive library, not
// served by any registry). Native process guarding is not rebuilt: it only records the context
// it was started with.
package com.marsdaemon;

import android.content.Context;

import com.lanveto.push.IProtectPush;

public class MarsProtectPush implements IProtectPush {

    private Context mContext;
    private boolean mStarted;

    @Override
    public void initMarsDaemon(Context context) {
        mContext = context;
    }

    @Override
    public void startMardDaemonService(Context context) {
        mStarted = mContext != null;
    }
}
