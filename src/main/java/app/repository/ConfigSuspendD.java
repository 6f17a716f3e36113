/*
 * Saves and resumes a suspended storeCardCurrency call on a PaymentRepository. configValue and
 * configKey are public slots that outside code reads and writes. invokeSuspend records the
 * delivered value and marks the state.
 */
package app.repository;

import api.PaymentApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.storeCardCurrency.
public final class ConfigSuspendD extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final PaymentRepository owner;
    public PaymentApi configValue;
    public String configKey;

    public ConfigSuspendD(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The null argument supplies no data, so the resumed call depends on this continuation's
        // fields.
        return this.owner.storeCardCurrency(null, this);
    }
}
