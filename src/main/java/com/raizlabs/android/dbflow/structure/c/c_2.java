/*
 * Contract of four methods that each receive a non-null DatabaseStatement to act on.
 */
package com.raizlabs.android.dbflow.structure.c;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public interface c_2 {

    void a(@NonNull DatabaseStatement model);

    void b(@NonNull DatabaseStatement model);

    void c(@NonNull DatabaseStatement model);

    void d(@NonNull DatabaseStatement model);
}
