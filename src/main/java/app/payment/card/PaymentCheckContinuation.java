/*
 * Resumption frame for ProfileLoader.loadProfile: it records the resumed value, then calls
 * loadProfile again with null and itself.
 */
package app.payment.card;

import b4.ProfileLoader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProfileLoader owner;

    public PaymentCheckContinuation(ProfileLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the top bit of label, which the loadProfile state machine reads to tell a
        // resumption from a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.loadProfile(null, this);
    }
}
