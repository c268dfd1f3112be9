package com.raizlabs.android.dbflow.structure.b.a;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Runs a query task once and hands its result to whichever of the three callbacks are set, either
 * on the calling thread or posted to the main thread.
 */
public class i<TResult> implements com.raizlabs.android.dbflow.structure.b.a.d_2 {

    final b_2<TResult> b;

    final c_2<TResult> c;

    final d_2<TResult> d;

    final com.raizlabs.android.dbflow.f.c.f<TResult> a;

    final boolean e;

    i(a_2<TResult> builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
        e = builder.e;
    }

    @Override
    public void a(com.raizlabs.android.dbflow.structure.b.i transaction) {
        // The query runs once; every callback below is fed from this same result.
        final com.raizlabs.android.dbflow.f.a.i<TResult> result = a.c();
        if (b != null) {
            // When e is false the callback is posted to the main-thread handler from j.a(), so it
            // runs after this method has returned.
            if (e) {
                b.a(this, result);
            } else {
                j.a().post(new Runnable() {
                    @Override
                    public void run() {
                        b.a(i.this, result);
                    }
                });
            }
        }
        if (c != null) {
            // The list and the single item are read here on the calling thread, before posting, so
            // only the callback itself runs on the main thread.
            final List<TResult> list = result.b();
            if (e) {
                c.a(this, list);
            } else {
                j.a().post(new Runnable() {
                    @Override
                    public void run() {
                        c.a(i.this, list);
                    }
                });
            }
        }
        if (d != null) {
            final TResult singleResult = result.e();
            if (e) {
                d.a(this, singleResult);
            } else {
                j.a().post(new Runnable() {
                    @Override
                    public void run() {
                        d.a(i.this, singleResult);
                    }
                });
            }
        }
    }

    public interface b_2<TResult> {

        void a(@NonNull i<TResult> transaction, @NonNull com.raizlabs.android.dbflow.f.a.i<TResult> result);
    }

    public interface c_2<TResult> {

        void a(i transaction, @NonNull List<TResult> tResult);
    }

    public interface d_2<TResult> {

        void a(i transaction, @Nullable TResult tResult);
    }

    /**
     * Builder: the task is required and every callback is optional; e starts false, so results are
     * posted unless it is set.
     */
    public static final class a_2<TResult> {

        final com.raizlabs.android.dbflow.f.c.f<TResult> a;

        b_2<TResult> b;

        c_2<TResult> c;

        d_2<TResult> d;

        boolean e;

        public a_2(@NonNull com.raizlabs.android.dbflow.f.c.f<TResult> task) {
            a = task;
        }

        public a_2<TResult> a(b_2<TResult> callback) {
            b = callback;
            return this;
        }

        public a_2<TResult> a(c_2<TResult> callback) {
            c = callback;
            return this;
        }

        public a_2<TResult> a(d_2<TResult> callback) {
            d = callback;
            return this;
        }

        public a_2<TResult> a(boolean inline) {
            e = inline;
            return this;
        }

        public i<TResult> a() {
            return new i<>(this);
        }
    }
}
