/*
 * Continuation that records the resumed value in result, sets the highest bit of label, and calls
 * the owner's invokeSuspend with itself, so the owning SuspendLambdaDispatcher can read both
 * fields.
 */
package app.checkout2;

import app.coroutine3.SuspendLambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhoneSubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher owner;

    public PhoneSubmitContinuation(SuspendLambdaDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
