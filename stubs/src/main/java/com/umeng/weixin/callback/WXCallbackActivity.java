// Stand-in for the share SDK's WeChat callback screen
// (com.umeng.weixin.callback.WXCallbackActivity): with no WeChat SDK behind it, it closes as
// soon as it is opened.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
