// Stand-in for the share SDK's Weibo callback screen
// (com.umeng.socialize.media.WBShareCallBackActivity): with no Weibo SDK behind it, it closes
// as soon as it is opened.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
