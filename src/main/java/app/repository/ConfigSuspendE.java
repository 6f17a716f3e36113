/*
 * Resumes a suspended queryPaymentStatus call. The delivered value is stored in result and the
 * state is marked. The owner is then called again with this continuation as its only source of
 * state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.queryPaymentStatus.
public final class ConfigSuspendE extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PaymentRepository owner;

    public ConfigSuspendE(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // All four inputs are null on re-entry; the owner's return value, including a suspension
        // marker, is handed straight back to the coroutine runtime.
        return this.owner.queryPaymentStatus(null, null, null, null, this);
    }
}
