/*
 * Keeps the suspended state of SignUpAnalyticsTracker.trackSignUp, including an AuthType in
 * paymentType. Resuming stores the result and calls trackSignUp again with the tracker, three
 * nulls and this continuation.
 */
package app.analytics3;

import app.analytics.event.ScreenName;
import app.model.AuthType;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link SignUpAnalyticsTracker#trackSignUp}. */
public final class PaymentTypeContinuation extends ContinuationImpl {

    public SignUpAnalyticsTracker owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public AuthType paymentType;
    public Object result;
    public int labelBits;
    public final SignUpAnalyticsTracker tracker;

    public PaymentTypeContinuation(SignUpAnalyticsTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // The OR changes only the sign bit and leaves any label in the low bits intact, so
        // labelBits becomes negative.
        this.labelBits |= Integer.MIN_VALUE;
        return SignUpAnalyticsTracker.trackSignUp(tracker, null, null, null, this);
    }
}
