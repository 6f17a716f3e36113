/*
 * Resumes a suspended toPaymentResult conversion on a PaymentRepository. It saves the delivered
 * value in result, marks the state and re-enters the owner.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.toPaymentResult.
public final class ConfigSuspendT2 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PaymentRepository owner;

    public ConfigSuspendT2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // A null input here means the resumed call must use state already held by this
        // continuation.
        return this.owner.toPaymentResult(null, this);
    }
}
