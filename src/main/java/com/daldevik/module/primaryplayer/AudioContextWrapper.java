/*
 * Wraps a Context so that a lookup of the audio service goes to the application context, while
 * every other service lookup goes to the wrapped context.
 */
package com.daldevik.module.primaryplayer;

import android.content.Context;
import android.content.ContextWrapper;

public class AudioContextWrapper extends ContextWrapper {

    AudioContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        return new AudioContextWrapper(context);
    }

    @Override
    public Object getSystemService(String name) {
        return Context.AUDIO_SERVICE.equals(name) ? getApplicationContext().getSystemService(name) : super.getSystemService(name);
    }
}
