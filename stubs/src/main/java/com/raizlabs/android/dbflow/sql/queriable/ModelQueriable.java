// Stand-in for DBFlow's ModelQueriable: a query that gives models.
package com.raizlabs.android.dbflow.sql.queriable;

import com.raizlabs.android.dbflow.sql.language.CursorResult;

import java.util.List;

public interface ModelQueriable<TModel> {

    CursorResult<TModel> queryResults();

    List<TModel> queryList();

    TModel querySingle();
}
