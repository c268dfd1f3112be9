package com.smart.video.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.smart.video.MainActivity;

/**
 * Entry of a notification click: hands the message on to the main screen, which dispatches it
 * (PushClientProxy.dispatch), and closes.
 */
public class DispatchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(getIntent());
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
