/*
 * Resumes a suspended fetchCardBin call on a PaymentRepository. It stores the delivered value,
 * marks the state and calls the owner again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.fetchCardBin.
public final class ConfigSuspendZ2 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PaymentRepository owner;

    public ConfigSuspendZ2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // Both inputs are null on re-entry, so the card details must already live in this
        // continuation's state.
        return this.owner.fetchCardBin(null, null, this);
    }
}
