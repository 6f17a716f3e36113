/*
 * Keeps the screen, profile and ProductDetailsAnalyticsData request of
 * ItemRemoveTracker.trackItemRemoval across a suspension. When resumed, invokeSuspend passes three
 * nulls and itself back to that method in place of the original arguments.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.ProductDetailsAnalyticsData;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class InboxLoadContinuation extends ContinuationImpl {
    public ItemRemoveTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public ProductDetailsAnalyticsData request;
    public Object result;
    public int label;
    public final ItemRemoveTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackItemRemoval(null, null, null, this);
    }

    public InboxLoadContinuation(ItemRemoveTracker itemRemoveTracker, Continuation continuation) {
        super(continuation);
        this.tracker = itemRemoveTracker;
    }
}
