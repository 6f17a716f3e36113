/*
 * Continuation that holds the state of a suspended SuspendLambdaDispatcher call: on each resume it
 * records the resumed value in result, sets the top bit of label, and re-enters
 * owner.invokeSuspend with itself.
 */
package app.coroutine3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int label;
    public final SuspendLambdaDispatcher owner;
    public Object result;

    public ContinuationState(SuspendLambdaDispatcher suspendLambdaDispatcher, Continuation continuation) {
        super(continuation);
        owner = suspendLambdaDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.invokeSuspend(null, this);
    }
}
