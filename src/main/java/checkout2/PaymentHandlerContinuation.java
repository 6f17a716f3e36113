/*
 * Continuation frame for ProfileLoader.loadProfile; resuming stores the result, sets the sign bit
 * of label to mark a resume, and calls loadProfile again with null and this frame.
 */
package checkout2;

import account.ProfileLoader;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentHandlerContinuation extends ContinuationImpl {
    public int label;
    public final ProfileLoader paymentHandler;
    public Object result;

    public PaymentHandlerContinuation(ProfileLoader paymentHandler, Continuation continuation2) {
        super(continuation2);
        this.paymentHandler = paymentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.paymentHandler.loadProfile(null, this);
    }
}
