/*
 * Continuation that stores a resumed value in result, sets the highest bit of label, and re-enters
 * the owner's invokeSuspend, passing itself so the owner can read result and label.
 */
package app.auth.otp;

import app.coroutine3.SuspendLambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendLambdaDispatcher owner;

    public VerifyResultContinuation(SuspendLambdaDispatcher owner, Continuation continuation) {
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
