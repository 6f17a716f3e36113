/*
 * Suspension frame for PaymentRequestUseCase.submitPayment. extra, key, result and label persist
 * across suspension, and invokeSuspend re-enters submitPayment with this frame and null for every
 * other argument.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class KeyedContinuation extends ContinuationImpl {
    public Object extra;
    public String key;
    public final PaymentRequestUseCase owner;
    public Object result;
    public int label;

    public KeyedContinuation(PaymentRequestUseCase owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.owner.submitPayment(null, null, null, this);
    }
}
