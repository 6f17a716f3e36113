/*
 * Suspension state of ItemShownTracker.trackItemShown, holding the screen, profile, item id and
 * item name. invokeSuspend records the resumed value, sets label's sign bit and calls the method
 * again with four nulls and this object.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class OrderDetailContinuation extends ContinuationImpl {
    public ItemShownTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public String itemId;
    public String itemName;
    public Object result;
    public int label;
    public final ItemShownTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackItemShown(null, null, null, null, this);
    }

    /**
     * ContinuationImpl keeps the caller's continuation as the one to resume afterwards.
     */
    public OrderDetailContinuation(ItemShownTracker itemShownTracker, Continuation continuation) {
        super(continuation);
        this.tracker = itemShownTracker;
    }
}
