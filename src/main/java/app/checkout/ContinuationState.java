/*
 * Carries the suspension state of LoginWithTokenUseCase.loginWithToken between resumptions; on
 * resume, invokeSuspend records the value and calls that same method again, passing this object.
 */
package app.checkout;

import app.model.Profile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public LoginWithTokenUseCase stateOwner;
    public final LoginWithTokenUseCase outer;
    public Profile response;

    public ContinuationState(LoginWithTokenUseCase loginWithTokenUseCase, Continuation continuation) {
        super(continuation);
        this.outer = loginWithTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Store the resumed value and flag the state before re-entering the suspending call.
        this.result = object;
        // Integer.MIN_VALUE sets only the sign bit, so for example stateBits 1 becomes 0x80000001
        // and the low bits stay intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.outer.loginWithToken(this);
    }
}
