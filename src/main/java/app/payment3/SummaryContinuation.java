/*
 * Resume frame for SuspendLambdaDispatcher.invokeSuspend that saves the value it is resumed with
 * and calls invokeSuspend again, with null as the first argument and itself as the continuation.
 */
package app.payment3;

import app.coroutine3.SuspendLambdaDispatcher;

public final class SummaryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher repository;

    public SummaryContinuation(SuspendLambdaDispatcher suspendLambdaDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit of label is set here.
        this.label |= Integer.MIN_VALUE;
        return this.repository.invokeSuspend(null, this);
    }
}
