/*
 * Suspension state for PaymentGroupSelectTracker.trackPaymentGroupSelection: screen, profile,
 * selected PaymentMethodsAnalyticsData, code, BigDecimal total and name. invokeSuspend saves the
 * resumed value, flags label and calls the tracker again with six nulls plus this object.
 */
package app.analytics3;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class PriceQuoteContinuation extends ContinuationImpl {
    public PaymentGroupSelectTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public PaymentMethodsAnalyticsData method;
    public String code;
    public BigDecimal total;
    public String name;
    public Object result;
    /**
     * The low bits hold the resume point, and the sign bit is added on each resume; for example, 1
     * becomes -2147483647.
     */
    public int label;
    public final PaymentGroupSelectTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackPaymentGroupSelection(null, null, null, null, null, null, this);
    }

    public PriceQuoteContinuation(PaymentGroupSelectTracker paymentGroupSelectTracker, Continuation continuation) {
        super(continuation);
        this.tracker = paymentGroupSelectTracker;
    }
}
