/*
 * Keeps the suspended state of PaymentMethodEventTracker.trackPaymentMethodSelected, with the same
 * payment data, country, phone and amount fields as PhoneUpdateContinuation. Resuming stores the
 * incoming value, sets bit 31 of labelBits and calls trackPaymentMethodSelected again.
 */
package app.analytics3;

import java.math.BigDecimal;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link PaymentMethodEventTracker#trackPaymentMethodSelected}. */
public final class PhoneUpdateContinuation2 extends ContinuationImpl {

    public PaymentMethodEventTracker owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public PaymentMethodsAnalyticsData phoneData;
    public String countryCode;
    public String phoneNumber;
    public BigDecimal dialAmount;
    public Object result;
    public int labelBits;
    /**
     * Set once at construction and passed first each time the method is called again; owner is a
     * separate public mutable field.
     */
    public final PaymentMethodEventTracker tracker;

    public PhoneUpdateContinuation2(PaymentMethodEventTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return PaymentMethodEventTracker.trackPaymentMethodSelected(tracker, null, null, null, null, null, null, this);
    }
}
