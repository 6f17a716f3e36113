/*
 * Keeps the suspended state of PaymentAnalyticsTracker2.trackPaymentSelection, with the same
 * phone, country and amount fields as PhoneFormContinuation. Resuming stores the result and sets
 * bit 31 of labelBits.
 */
package app.analytics3;

import java.math.BigDecimal;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link PaymentAnalyticsTracker2#trackPaymentSelection}. */
public final class PhoneSaveContinuation extends ContinuationImpl {

    public PaymentAnalyticsTracker2 owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public PaymentMethodsAnalyticsData phoneData;
    public String phoneNumber;
    public BigDecimal dialAmount;
    public String countryCode;
    public Object result;
    public int labelBits;
    public final PaymentAnalyticsTracker2 tracker;

    public PhoneSaveContinuation(PaymentAnalyticsTracker2 tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        // The other continuations here call a static method; this one calls the method on the
        // stored tracker instance, passing six nulls and itself.
        return this.tracker.trackPaymentSelection(null, null, null, null, null, null, this);
    }
}
