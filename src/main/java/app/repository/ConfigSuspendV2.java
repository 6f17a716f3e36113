/*
 * Resumes a suspended submitPayment call on a PaymentRepository. It stores the delivered value,
 * sets the sign bit of stateFlags and re-enters the owner.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.submitPayment.
public final class ConfigSuspendV2 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PaymentRepository owner;
    /**
     * Mutable PaymentRepository slot that this class never writes, distinct from owner.
     */
    public PaymentRepository next;

    public ConfigSuspendV2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The null request means the resumed call relies on state held by this continuation.
        return this.owner.submitPayment(null, this);
    }
}
