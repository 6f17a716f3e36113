/*
 * Resumes a suspended getPaymentOptions call. The resumed value is saved in result and the sign
 * bit of stateFlags is set. The PaymentRepository is then called with this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.getPaymentOptions.
public final class ConfigSuspendU2 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PaymentRepository owner;

    public ConfigSuspendU2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, a state of 0 reads as 0x80000000, the lowest int value.
        this.stateFlags |= 0x80000000;
        return this.owner.getPaymentOptions(this);
    }
}
