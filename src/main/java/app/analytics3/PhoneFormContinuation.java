/*
 * Keeps the suspended state of PaymentEventTracker2.trackPurchase: owner, screen, profile, payment
 * data, phone number, amount and country code. Resuming stores the result, sets bit 31 of
 * labelBits and calls trackPurchase again with the tracker, six nulls and this continuation.
 */
package app.analytics3;

import java.math.BigDecimal;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link PaymentEventTracker2#trackPurchase}. */
public final class PhoneFormContinuation extends ContinuationImpl {

    public PaymentEventTracker2 owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public PaymentMethodsAnalyticsData phoneData;
    public String phoneNumber;
    /**
     * The amount is kept as a BigDecimal, so its exact decimal value is held while the method is
     * suspended.
     */
    public BigDecimal dialAmount;
    public String countryCode;
    public Object result;
    public int labelBits;
    public final PaymentEventTracker2 tracker;

    public PhoneFormContinuation(PaymentEventTracker2 tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return PaymentEventTracker2.trackPurchase(tracker, null, null, null, null, null, null, this);
    }
}
