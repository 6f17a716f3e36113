/*
 * Keeps the suspended state of UpdateEventTracker.trackUpdatePrompt, including a saved boolean.
 * Resuming stores the incoming result, sets bit 31 of labelBits and calls trackUpdatePrompt again
 * with this continuation.
 */
package app.analytics3;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link UpdateEventTracker#trackUpdatePrompt}. */
public final class BooleanContinuation extends ContinuationImpl {

    public UpdateEventTracker owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public Object result;
    /**
     * Saved boolean; the call in invokeSuspend passes the literal false in that argument position,
     * not this field.
     */
    public boolean flag;
    public int labelBits;
    public final UpdateEventTracker tracker;

    public BooleanContinuation(UpdateEventTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return UpdateEventTracker.trackUpdatePrompt(tracker, null, null, false, this);
    }
}
