/*
 * Keeps the screen, profile and property Map of ShownEventTracker.trackShownEvent across a
 * suspension. On resume, invokeSuspend records the result, sets label's top bit and calls the
 * method again with three nulls and itself instead of the original arguments.
 */
package app.analytics3;

import java.util.Map;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class PropertyMapContinuation extends ContinuationImpl {
    public ShownEventTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public Map properties;
    public Object result;
    public int label;
    public final ShownEventTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackShownEvent(null, null, null, this);
    }

    public PropertyMapContinuation(ShownEventTracker shownEventTracker, Continuation continuation) {
        super(continuation);
        this.tracker = shownEventTracker;
    }
}
