/*
 * Continuation for SignOutHandler.signOut: on resume it records the result, sets the top bit of
 * state, and calls signOut again with itself so the suspended call carries on.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SignOutHandler owner;

    public DelegatingSuspendContinuation(SignOutHandler signOutHandler, Continuation continuation) {
        super(continuation);
        this.owner = signOutHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.signOut(this);
    }
}
