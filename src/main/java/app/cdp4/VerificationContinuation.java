/*
 * Keeps resumption state for PaymentOptionsProvider.buildPaymentOptions. invokeSuspend records the
 * result, sets label's sign bit, and calls buildPaymentOptions again with this continuation,
 * returning its result.
 */
package app.cdp4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerificationContinuation extends ContinuationImpl {
    public int label;

    public final PaymentOptionsProvider outer;

    public Object result;

    public VerificationContinuation(PaymentOptionsProvider outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR keeps label's lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return outer.buildPaymentOptions(this);
    }
}
