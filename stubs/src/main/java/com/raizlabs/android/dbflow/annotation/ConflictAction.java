// Stand-in for DBFlow's ConflictAction (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.annotation;

/**
 * What SQLite does when a row clashes with an existing one.
 */
public enum ConflictAction {
    NONE, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
}
