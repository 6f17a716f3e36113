/*
 * Holds the suspended locals of PaymentMethodSelectTracker.trackPaymentMethodSelection: screen,
 * profile, the selected PaymentMethodsAnalyticsData, currency, amount and name. On resume the
 * method is called again with six nulls and this object, which carries those values.
 */
package app.analytics3;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class CheckoutPriceContinuation extends ContinuationImpl {
    public PaymentMethodSelectTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public PaymentMethodsAnalyticsData method;
    public String currency;
    public BigDecimal amount;
    public String name;
    public Object result;
    public int label;
    public final PaymentMethodSelectTracker tracker;

    /**
     * Stores the resumed value before flagging label, so both are set before the tracker method is
     * called.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackPaymentMethodSelection(null, null, null, null, null, null, this);
    }

    public CheckoutPriceContinuation(PaymentMethodSelectTracker paymentMethodSelectTracker, Continuation continuation) {
        super(continuation);
        this.tracker = paymentMethodSelectTracker;
    }
}
