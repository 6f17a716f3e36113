/*
 * Suspension state for CartErrorLogger.reportCartError, keeping the screen, profile and Throwable
 * to report. invokeSuspend records the resumed value, sets label's sign bit and calls the logger
 * again with three nulls and itself.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public CartErrorLogger savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public Throwable error;
    public Object result;
    public int label;
    public final CartErrorLogger tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.reportCartError(null, null, null, this);
    }

    /**
     * The given continuation is the completion resumed when reportCartError finishes.
     */
    public ConfigFetchContinuation(CartErrorLogger cartErrorLogger, Continuation continuation) {
        super(continuation);
        this.tracker = cartErrorLogger;
    }
}
