package app.data.flow;

import coroutines.SuspendCallback;

import functions.TwoArgFunction;

import store.DataStoreContract;
import store.StoreCore;

import streams.DataStream;

public final class DataFlowAdapter implements DataStoreContract {
    public final StoreCore flow;

    public DataFlowAdapter(StoreCore flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(TwoArgFunction function2, SuspendCallback callback) {
        // Wraps the caller's function so the store applies it as an update. The callback carries
        // the suspend continuation.
        UpdateTransform updateTransform = new UpdateTransform(function2, null);
        return this.flow.update(updateTransform, callback);
    }

    @Override
    public final DataStream getData() {
        // Exposes the store's stream directly, not a copy.
        return this.flow.data;
    }
}
