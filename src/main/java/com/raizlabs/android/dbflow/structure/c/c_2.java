package com.raizlabs.android.dbflow.structure.c;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.b.g;

/**
 * Each of the four methods receives a model that is marked non-null.
 */
public interface c_2 {

    void a(@NonNull g model);

    void b(@NonNull g model);

    void c(@NonNull g model);

    void d(@NonNull g model);
}
