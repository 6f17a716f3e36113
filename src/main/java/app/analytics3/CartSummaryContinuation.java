/*
 * Carries the locals of PaymentInitiationTracker.trackPaymentInitiation across a suspension:
 * screen, profile, name, currency, BigDecimal amount and source. invokeSuspend stores the resumed
 * value and calls back into that method with six nulls plus itself.
 */
package app.analytics3;

import java.math.BigDecimal;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class CartSummaryContinuation extends ContinuationImpl {
    public PaymentInitiationTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public String name;
    public String currency;
    public BigDecimal amount;
    public String source;
    public Object result;
    public int label;
    public final PaymentInitiationTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackPaymentInitiation(null, null, null, null, null, null, this);
    }

    /**
     * The caller's continuation becomes the completion that ContinuationImpl resumes once the
     * tracker method finishes. tracker is set here and never reassigned.
     */
    public CartSummaryContinuation(PaymentInitiationTracker paymentInitiationTracker, Continuation continuation) {
        super(continuation);
        this.tracker = paymentInitiationTracker;
    }
}
