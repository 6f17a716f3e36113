/*
 * Resumption state for GemsUpdater.updateGems. On resume, invokeSuspend stores the result, sets
 * the sign bit of label and re-enters updateGems with null, 0L and this continuation.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public GemsUpdater L$0;
    public Object result;
    public int label;
    public final GemsUpdater owner;

    public RetryContinuation(GemsUpdater gemsUpdater, Continuation continuation) {
        super(continuation);
        this.owner = gemsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateGems(null, 0L, this);
    }
}
