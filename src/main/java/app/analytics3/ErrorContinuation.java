/*
 * Keeps the suspended state of TopNavAnalyticsTracker.trackTopNav, whose saved screen is an
 * EventName rather than a ScreenName. Resuming stores the result, sets bit 31 of labelBits and
 * calls trackTopNav again with the tracker, two nulls and this continuation.
 */
package app.analytics3;

import app.analytics.event.EventName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link TopNavAnalyticsTracker#trackTopNav}. */
public final class ErrorContinuation extends ContinuationImpl {

    public TopNavAnalyticsTracker owner;
    public EventName screenName;
    public Profile coroutineScope;
    public Object result;
    public int labelBits;
    public final TopNavAnalyticsTracker tracker;

    public ErrorContinuation(TopNavAnalyticsTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return TopNavAnalyticsTracker.trackTopNav(tracker, null, null, this);
    }
}
