// Stand-in for DBFlow's BaseModel (DBFlow is not served by Maven Central).
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * A model stored in the table its class names; it saves and deletes itself through its adapter.
 */
public class BaseModel {

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        return (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
    }

    public boolean save() {
        return adapter().save(this);
    }

    public boolean delete() {
        return adapter().delete(this);
    }

    /**
     * The same operations, run on the database's background thread.
     */
    public AsyncModel<BaseModel> async() {
        return new AsyncModel<>(this, adapter());
    }
}
