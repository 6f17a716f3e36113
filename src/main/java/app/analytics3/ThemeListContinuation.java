/*
 * Holds the screen, profile and List of CartTracker.trackViewCart across a suspension. On resume,
 * invokeSuspend stores the value, sets the top bit of label and calls trackViewCart with three
 * nulls and itself rather than the original arguments.
 */
package app.analytics3;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class ThemeListContinuation extends ContinuationImpl {
    public CartTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public List themes;
    public Object result;
    public int label;
    public final CartTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackViewCart(null, null, null, this);
    }

    public ThemeListContinuation(CartTracker cartTracker, Continuation continuation) {
        super(continuation);
        this.tracker = cartTracker;
    }
}
