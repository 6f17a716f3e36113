/*
 * Resumption record for ProfileLoader.load. When resumed, it stores the incoming value in result
 * and sets the top bit of label. It then re-enters owner.load with a null first argument and
 * itself as the continuation.
 */
package app.callbacks;

import profile.ProfileLoader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentStepContinuation extends ContinuationImpl {

    public final ProfileLoader owner;

    public Object result;

    public int label;

    public PaymentStepContinuation(ProfileLoader ProfileLoader, Continuation continuation2) {
        super(continuation2);
        this.owner = ProfileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
