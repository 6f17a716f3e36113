/*
 * Keeps the screen, profile and token of PromoCodeTracker3.trackPromoCode across a suspension.
 * invokeSuspend saves the resumed value, sets label's sign bit and calls the method again with
 * three nulls and this object in place of the original arguments.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public PromoCodeTracker3 savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public String token;
    public Object result;
    public int label;
    public final PromoCodeTracker3 tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackPromoCode(null, null, null, this);
    }

    public SessionRefreshContinuation(PromoCodeTracker3 promoCodeTracker3, Continuation continuation) {
        super(continuation);
        this.tracker = promoCodeTracker3;
    }
}
