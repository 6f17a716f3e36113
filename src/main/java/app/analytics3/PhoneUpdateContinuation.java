/*
 * Keeps the suspended state of PaymentEventTracker.trackPaymentEventWithProfile, including payment
 * data, country code, phone number and amount. Resuming stores the result, sets the sign bit of
 * labelBits and calls the method again with the tracker, six nulls and itself.
 */
package app.analytics3;

import java.math.BigDecimal;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link PaymentEventTracker#trackPaymentEventWithProfile}. */
public final class PhoneUpdateContinuation extends ContinuationImpl {

    public PaymentEventTracker owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public PaymentMethodsAnalyticsData phoneData;
    public String countryCode;
    public String phoneNumber;
    public BigDecimal dialAmount;
    /**
     * Holds the value passed to invokeSuspend, which in Kotlin coroutines can carry either a
     * result or a failure.
     */
    public Object result;
    public int labelBits;
    public final PaymentEventTracker tracker;

    public PhoneUpdateContinuation(PaymentEventTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return PaymentEventTracker.trackPaymentEventWithProfile(tracker, null, null, null, null, null, null, this);
    }
}
