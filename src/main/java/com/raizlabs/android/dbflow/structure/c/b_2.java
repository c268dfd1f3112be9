/*
 * Callback contract with one method that receives a non-null Cursor.
 */
package com.raizlabs.android.dbflow.structure.c;

import android.database.Cursor;
import android.support.annotation.NonNull;

public interface b_2 {

    void a(@NonNull Cursor c);
}
