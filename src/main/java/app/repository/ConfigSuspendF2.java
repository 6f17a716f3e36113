/*
 * Resumes a suspended loadOrderItems call. The resumed value lands in result, and the sign bit of
 * stateFlags is set. The owner then runs again with only this continuation as input.
 */
package app.repository;

import api.PaymentApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.loadOrderItems.
public final class ConfigSuspendF2 extends ContinuationImpl {
    public Object result;
    /**
     * A PaymentApi slot that this class never writes; outside code sets it before suspending.
     */
    public PaymentApi value;
    public int stateFlags;
    public final PaymentRepository owner;

    public ConfigSuspendF2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.loadOrderItems(this);
    }
}
