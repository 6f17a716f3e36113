/*
 * Coroutine continuation for AppInitializer.loadAppInitData. It keeps the resumed result and a
 * label across suspensions.
 */
package data.manager;

import kotlin.coroutines.Continuation;

public final class DataSourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AppInitializer L$0;
    public Object result;
    public int label;
    public final AppInitializer this$0;

    public DataSourceContinuation(AppInitializer appInitializer, Continuation continuation) {
        super(continuation);
        this.this$0 = appInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters loadAppInitData with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadAppInitData(this);
    }
}
