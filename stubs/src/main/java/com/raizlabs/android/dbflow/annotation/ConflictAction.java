// Stand-in for DBFlow's ConflictAction (the OR clause of an insert or update).
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    REPLACE
}
