/*
 * Decorates another DataStore. Reads pass straight through. Each updateData call wraps the
 * caller's transform in an UpdateTransform before delegating, so the inner store runs the wrapper
 * instead of the transform itself. As a suspend-style call, the result may be Kotlin's suspension
 * marker instead of the data.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import androidx.datastore.core.DataStore;

import kotlinx.coroutines.flow.Flow;

public final class DataFlowAdapter implements DataStore {
    public final DataStore flow;

    public DataFlowAdapter(DataStore flow) {
        this.flow = flow;
    }

    @Override
    public final Object updateData(Function2 function2, Continuation callback) {
        UpdateTransform updateTransform = new UpdateTransform(function2, null);
        return this.flow.updateData(updateTransform, callback);
    }

    @Override
    public final Flow getData() {
        return this.flow.getData();
    }
}
