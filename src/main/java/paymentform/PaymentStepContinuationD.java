/*
 * The per-call continuation of ProfileLoader.loadProfile. It keeps the result delivered on resume
 * and the label, then calls loadProfile again with a null first argument and itself.
 */
package paymentform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import support.ProfileLoader;

public final class PaymentStepContinuationD extends ContinuationImpl {
    public int label;
    public final /* synthetic */ ProfileLoader owner;
    public Object result;

    public PaymentStepContinuationD(ProfileLoader profileLoader, Continuation continuation2) {
        super(continuation2);
        this.owner = profileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit lets loadProfile recognise and reuse this existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadProfile(null, this);
    }
}
