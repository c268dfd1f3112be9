package com.raizlabs.android.dbflow.structure.b.a;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class j {

    private static Handler h;

    /**
     * Created on first use and reused afterwards; it is always bound to the main looper.
     */
    static Handler a() {
        if (h == null) {
            h = new Handler(Looper.getMainLooper());
        }
        return h;
    }

    final d_2 c;

    final b_2 a;

    final c_2 b;

    final String e;

    final boolean f_3;

    final boolean g;

    final com.raizlabs.android.dbflow.config.c_2 d;


    j(a_2 builder) {
        d = builder.b;
        a = builder.c;
        b = builder.d;
        c = builder.a;
        e = builder.e;
        f_3 = builder.f;
        g = builder.g;
    }

    @Nullable
    public b_2 b() {
        return a;
    }

    @Nullable
    public c_2 c() {
        return b;
    }

    @NonNull
    public d_2 d() {
        return c;
    }

    @Nullable
    public String e() {
        return e;
    }

    public void f() {
        d.h().a(this);
    }

    public void g() {
        d.h().b(this);
    }

    /**
     * With f_3 set the work goes through d.b(c); otherwise c runs directly against d.o() on this
     * thread.
     */
    public void h() {
        try {
            if (f_3) {
                d.b(c);
            } else {
                c.a(d.o());
            }
            // The success callback is reached only when the work above threw nothing; g decides
            // between running it here and posting it.
            if (b != null) {
                if (g) {
                    b.a(this);
                } else {
                    a().post(new Runnable() {
                        @Override
                        public void run() {
                            b.a(j.this);
                        }
                    });
                }
            }
        } catch (final Throwable throwable) {
            // Every failure is passed to config.f.a first. Without an error callback it is
            // rethrown wrapped in a RuntimeException, so it is never dropped.
            com.raizlabs.android.dbflow.config.f.a(throwable);
            if (a != null) {
                if (g) {
                    a.a(this, throwable);
                } else {
                    a().post(new Runnable() {
                        @Override
                        public void run() {
                            a.a(j.this, throwable);
                        }
                    });
                }
            } else {
                throw new RuntimeException("An exception occurred while executing a transaction", throwable);
            }
        }
    }

    /**
     * Copies every setting into a new builder, so a variant can be built without changing this
     * instance.
     */
    @NonNull
    public a_2 i() {
        return new a_2(c, d)
                .a(a)
                .a(b)
                .a(e)
                .a(f_3)
                .b(g);
    }

    public interface b_2 {

        void a(@NonNull j transaction, @NonNull Throwable error);
    }

    public interface c_2 {

        void a(@NonNull j transaction);
    }

    /**
     * Builder defaults: f is true, g is false, and the tag and both callbacks are null.
     */
    public static final class a_2 {

        boolean f = true;

        final d_2 a;

        b_2 c;

        c_2 d;

        String e;

        @NonNull
        final com.raizlabs.android.dbflow.config.c_2 b;

        private boolean g;

        public a_2(@NonNull d_2 transaction,
                   @NonNull com.raizlabs.android.dbflow.config.c_2 databaseConfig) {
            a = transaction;
            b = databaseConfig;
        }

        @NonNull
        public a_2 a(@Nullable b_2 errorCallback) {
            this.c = errorCallback;
            return this;
        }

        @NonNull
        public a_2 a(@Nullable c_2 successCallback) {
            this.d = successCallback;
            return this;
        }

        @NonNull
        public a_2 a(@Nullable String tag) {
            this.e = tag;
            return this;
        }

        @NonNull
        public a_2 a(boolean enabled) {
            this.f = enabled;
            return this;
        }

        @NonNull
        public a_2 b(boolean inline) {
            this.g = inline;
            return this;
        }

        @NonNull
        public j a() {
            return new j(this);
        }

        /**
         * Builds the transaction and passes it to f() in one step.
         */
        public void b() {
            a().f();
        }
    }

}
