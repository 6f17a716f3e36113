/*
 * Keeps the suspended state of ClickTracker.fetchCountryAndTrack, including an EventName in
 * errorState. Resuming stores the result, sets bit 31 of labelBits and calls fetchCountryAndTrack
 * with the tracker, three nulls and this continuation.
 */
package app.analytics3;

import app.analytics.event.EventName;
import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link ClickTracker#fetchCountryAndTrack}. */
public final class TokenContinuation extends ContinuationImpl {

    public ClickTracker owner;
    public ScreenName screenName;
    /**
     * Saved alongside screenName; of the two, only this one is an EventName.
     */
    public EventName errorState;
    public Profile coroutineScope;
    public Object result;
    public int labelBits;
    public final ClickTracker tracker;

    public TokenContinuation(ClickTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return ClickTracker.fetchCountryAndTrack(tracker, null, null, null, this);
    }
}
