/*
 * Suspension state for SelectInfoTracker.trackSelectInfoClick, keeping only the screen and
 * profile. Unlike the other continuations here, it resumes through a static call that takes the
 * tracker as its first argument, followed by two nulls and this object.
 */
package app.analytics3;

import kotlin.coroutines.Continuation;
import app.analytics.event.ScreenName;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.model.Profile;

public final class WalletSyncContinuation extends ContinuationImpl {
    public SelectInfoTracker savedTracker;
    public ScreenName screenName;
    public Profile profile;
    public Object result;
    public int label;
    public final SelectInfoTracker tracker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SelectInfoTracker.trackSelectInfoClick(this.tracker, null, null, this);
    }

    public WalletSyncContinuation(SelectInfoTracker selectInfoTracker, Continuation continuation) {
        super(continuation);
        this.tracker = selectInfoTracker;
    }
}
