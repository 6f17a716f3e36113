/*
 * Resumes a suspended mapToOnlinePayment call on a PaymentRepository. It keeps channel, app id,
 * locale, version and package strings between suspensions. The delivered value is placed in
 * response rather than result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.mapToOnlinePayment.
public final class ConfigSuspendW2 extends ContinuationImpl {
    public Object response;
    public Object result;
    public Object value;
    public int stateFlags;
    public final PaymentRepository owner;
    /**
     * The five string fields start null and are only filled by code that holds this continuation.
     */
    public String channel;
    public String appId;
    public String locale;
    public String versionName;
    public String packageName;

    public ConfigSuspendW2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.stateFlags |= 0x80000000;
        // A null first argument means the resumed mapping reads its input from the saved fields.
        return this.owner.mapToOnlinePayment(null, this);
    }
}
