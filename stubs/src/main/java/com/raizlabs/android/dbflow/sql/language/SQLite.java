// Stand-in for DBFlow's SQLite query starter (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {

    /**
     * Selects the given columns, all of them when none is given.
     */
    public static Select select(IProperty... properties) {
        return new Select(Where.SELECT);
    }

    public static Select selectCountOf() {
        return new Select(Where.COUNT);
    }

    public static Select delete() {
        return new Select(Where.DELETE);
    }

    public static class Select {
        private final int kind;

        Select(int kind) {
            this.kind = kind;
        }

        public <TModel> Where<TModel> from(Class<TModel> table) {
            return new Where<>(kind, table);
        }
    }
}
