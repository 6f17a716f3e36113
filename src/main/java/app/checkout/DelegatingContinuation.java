/*
 * Continuation for ProfileIdLoader.fetchProfileId: on resume it records the result, sets the top
 * bit of state, and calls fetchProfileId again with itself so the suspended call carries on.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProfileIdLoader owner;

    public DelegatingContinuation(ProfileIdLoader paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchProfileId(this);
    }
}
