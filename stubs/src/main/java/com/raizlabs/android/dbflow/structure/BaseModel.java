// Stand-in for DBFlow's BaseModel: a model that saves itself through its table's adapter.
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

public class BaseModel {

    @SuppressWarnings("unchecked")
    ModelAdapter<BaseModel> getModelAdapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    public boolean save() {
        return getModelAdapter().save(this);
    }

    public boolean delete() {
        return getModelAdapter().delete(this);
    }

    /**
     * The same operations, run later on the database's transaction thread.
     */
    public AsyncModel<BaseModel> async() {
        return new AsyncModel<>(this, getModelAdapter());
    }
}
