/*
 * Carries the screen, profile, PaymentMethodsAnalyticsData, currency, amount and name of
 * PaymentMethodTracker2.trackPaymentMethod across a suspension. invokeSuspend saves the resumed
 * value in result, sets the top bit of label and calls back into the tracker with six nulls and
 * this object.
 */
package app.analytics3;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class DiscountQuoteContinuation extends ContinuationImpl {
    public PaymentMethodTracker2 savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public PaymentMethodsAnalyticsData method;
    public String currency;
    public BigDecimal amount;
    public String name;
    public Object result;
    public int label;
    /**
     * Set once by the constructor. invokeSuspend always calls this instance, not savedTracker.
     */
    public final PaymentMethodTracker2 tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackPaymentMethod(null, null, null, null, null, null, this);
    }

    public DiscountQuoteContinuation(PaymentMethodTracker2 paymentMethodTracker2, Continuation continuation) {
        super(continuation);
        this.tracker = paymentMethodTracker2;
    }
}
