/*
 * Tracks where the dispatcher's two-argument invokeSuspend stopped. Each resume stores the
 * incoming value, ORs the sign bit into label and calls invokeSuspend again on the same dispatcher
 * with null and this continuation.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.coroutine3.SuspendLambdaDispatcher;

/**
 * Continuation of SuspendLambdaDispatcher.invokeSuspend.
 */
public final class SourceLoadContinuation extends ContinuationImpl {
    public final SuspendLambdaDispatcher source;
    public Object result;
    public int label;

    public SourceLoadContinuation(SuspendLambdaDispatcher source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.invokeSuspend(null, this);
    }
}
