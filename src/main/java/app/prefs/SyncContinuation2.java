/*
 * Coroutine frame with only label and result; resuming it saves the delivered result and re-enters
 * the paired method with itself as continuation.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation paired with: PaymentMethodGroupStorage.isPaymentMethodSynchronized
public final class SyncContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PaymentMethodGroupStorage this$0;

    public SyncContinuation2(PaymentMethodGroupStorage outer, Continuation completion) {
        super(completion);
        this.this$0 = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit separates a resumption from a fresh call.
        this.label |= 0x80000000;
        return this.this$0.isPaymentMethodSynchronized(this);
    }
}
