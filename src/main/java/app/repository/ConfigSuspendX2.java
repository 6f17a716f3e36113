/*
 * Resumes a suspended mapToCardPayment call on a PaymentRepository. Channel, app id, locale,
 * version and package strings are kept across suspensions. The delivered value goes into response,
 * not result.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for PaymentRepository.mapToCardPayment.
public final class ConfigSuspendX2 extends ContinuationImpl {
    public Object response;
    public Object result;
    public Object value;
    public int stateFlags;
    public final PaymentRepository owner;
    /**
     * These strings start null; this class only re-enters the owner and does not fill them.
     */
    public String channel;
    public String appId;
    public String locale;
    public String versionName;
    public String packageName;

    public ConfigSuspendX2(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.response = obj;
        this.stateFlags |= 0x80000000;
        // The null argument carries nothing, so the resumed mapping must rely on saved fields.
        return this.owner.mapToCardPayment(null, this);
    }
}
