/*
 * Continuation frame for LoginSuccessFlow.completeLoginFlow. Its fields hold the suspended call's
 * arguments, locals, result and state. On resume it stores the incoming result, sets the sign bit
 * of state and re-enters completeLoginFlow with null arguments and itself as the continuation.
 */
package app.checkout;

import app.model.FirebaseAuthUserData;
import app.model.ThirdPartyRegisterMissingUserInfo;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object result;
    public FirebaseAuthUserData repository;
    public int state;
    public ThirdPartyRegisterMissingUserInfo useCase;
    public final LoginSuccessFlow outer;

    public ContinuationState2(LoginSuccessFlow flow, Continuation continuation) {
        super(continuation);
        this.outer = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.outer.completeLoginFlow(null, null, null, this);
    }
}
