/*
 * A Handler that holds its owner only through a weak reference and drops messages once the owner
 * has been collected or, if it is an Activity, is finishing. Other messages go through normal
 * Handler dispatch on the chosen looper, which is the main looper by default.
 */
package com.kg.v1.file;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler
{
    private final WeakReference<T> ownerRef;
    
    /**
     * Binds to the main looper, so callbacks run on the UI thread whichever thread creates the
     * handler.
     */
    public WeakHandler(final T t) {
        this(t, Looper.getMainLooper());
    }
    
    public WeakHandler(final T t, final Looper looper) {
        super(looper);
        if (t == null) {
            throw new NullPointerException("ownerInstance is null");
        }
        this.ownerRef = new WeakReference<T>(t);
    }
    
    /**
     * Dropped messages are discarded, not kept for later delivery.
     */
    @Override
    public void dispatchMessage(final Message message) {
        if (this.ownerRef == null) {
            return;
        }
        final Object value = this.ownerRef.get();
        if (value == null) {
            return;
        }
        if (value instanceof Activity && ((Activity)value).isFinishing()) {
            return;
        }
        super.dispatchMessage(message);
    }
    
    /**
     * Returns null once the owner has been garbage collected, so callers must check the result.
     */
    public T getOwner() {
        if (this.ownerRef != null) {
            return this.ownerRef.get();
        }
        return null;
    }
    
    /**
     * Same result as getOwner, without the null check on the reference field, which both
     * constructors set.
     */
    public T getOwnerUnchecked() {
        return this.ownerRef.get();
    }
}
