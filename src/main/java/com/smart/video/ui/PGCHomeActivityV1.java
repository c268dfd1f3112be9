package com.smart.video.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import video.perfection.com.commonbusiness.base.BaseRxActivity;
import video.perfection.com.playermodule.bridge.ActivityStack;
import video.perfection.com.playermodule.bridge.StackEntry;

/**
 * Home page of another user: hosts PGCHomeFragment. source tells where it was opened from (1 a
 * card or the title bar, 2 the player, 3 a push message, 4 a deep link, 5 the message list).
 */
public class PGCHomeActivityV1 extends BaseRxActivity implements StackEntry {

    private String userId;

    public static void start(Context context, String userId, int source) {
        start(context, userId, null, null, source);
    }

    public static void start(Context context, String userId, String videoId, String contentId, int source) {
        Bundle bundle = new Bundle();
        bundle.putString(PGCHomeFragment.KEY_UID, userId);
        bundle.putString(PGCHomeFragment.KEY_VIDEO_ID, videoId);
        bundle.putString(PGCHomeFragment.KEY_CONTENT_ID, contentId);
        bundle.putInt("source", source);
        Intent intent = new Intent(context, PGCHomeActivityV1.class);
        // The same extra that AppUiRouter uses when it opens this page by its id.
        intent.putExtra("bundle", bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.push(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            userId = bundle.getString(PGCHomeFragment.KEY_UID);
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            PGCHomeFragment fragment = new PGCHomeFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, PGCHomeFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStack.remove(this);
    }

    @Override
    public String getTag() {
        return userId;
    }

    @Override
    public int getType() {
        return TYPE_SECONDARY;
    }

    @Override
    public Activity onShown() {
        return this;
    }
}
