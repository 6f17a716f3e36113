/*
 * Continuation frame for a SuspendLambdaDispatcher. On resumption it records the incoming result,
 * sets the top bit of state, and re-enters the dispatcher's invokeSuspend with a null first
 * argument and itself as the continuation.
 */
package app.navigation2;

import app.coroutine3.SuspendLambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendLambdaDispatcher source;
    public int state;

    public ResultContinuation(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        this.source = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE has only the sign bit set, so the OR turns that bit on while leaving
        // the lower bits of state unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.source.invokeSuspend(null, this);
    }
}
