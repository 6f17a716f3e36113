/*
 * Resumes a suspended trackPaymentEvent call on a PaymentRepository. It keeps a PaymentApi
 * reference, a key string and UpdateCustomerCredentialData between suspensions. result receives
 * the delivered value.
 */
package app.repository;

import api.PaymentApi;
import app.model.UpdateCustomerCredentialData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.trackPaymentEvent.
public final class ConfigSuspendY2 extends ContinuationImpl {
    public PaymentApi request;
    public Object result;
    public int stateFlags;
    public String key;
    public final PaymentRepository owner;
    /**
     * Credential data kept across suspension; this class never assigns it.
     */
    public UpdateCustomerCredentialData source;

    public ConfigSuspendY2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        // The null event argument means the resumed call relies on request, key and source.
        return this.owner.trackPaymentEvent(null, this);
    }
}
