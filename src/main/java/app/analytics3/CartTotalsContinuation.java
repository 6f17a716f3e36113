/*
 * Suspension state for PaymentMethodTracker.sendPaymentMethodsViewed, holding the screen, profile,
 * item list, currency, amount and name. invokeSuspend passes null for all six regular parameters,
 * so those values are not passed again and are held in these fields.
 */
package app.analytics3;

import java.math.BigDecimal;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class CartTotalsContinuation extends ContinuationImpl {
    public PaymentMethodTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public List items;
    public String currency;
    public BigDecimal amount;
    public String name;
    public Object result;
    public int label;
    public final PaymentMethodTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit only, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.sendPaymentMethodsViewed(null, null, null, null, null, null, this);
    }

    public CartTotalsContinuation(PaymentMethodTracker paymentMethodTracker, Continuation continuation) {
        super(continuation);
        this.tracker = paymentMethodTracker;
    }
}
