/*
 * Holds the screen, profile, code, token and EventName of ProductClickTracker.sendProductClick
 * across a suspension. invokeSuspend stores the resumed value, sets the sign bit of label and
 * calls sendProductClick again with five nulls and this object, so the earlier arguments are not
 * passed a second time.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.EventName;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class PaymentSheetContinuation extends ContinuationImpl {
    public ProductClickTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public String code;
    public String token;
    public EventName snapshot;
    public Object result;
    public int label;
    public final ProductClickTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.sendProductClick(null, null, null, null, null, this);
    }

    public PaymentSheetContinuation(ProductClickTracker productClickTracker, Continuation continuation) {
        super(continuation);
        this.tracker = productClickTracker;
    }
}
