/*
 * Keeps the state of SignInTracker.trackSignInClick while it is suspended: its owner, screen and
 * profile, plus the value it is resumed with. Resuming stores that value, flags labelBits and
 * calls trackSignInClick again with this object as its continuation.
 */
package app.analytics3;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link SignInTracker#trackSignInClick}. */
public final class AddressContinuation extends ContinuationImpl {

    public SignInTracker owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public Object result;
    public int labelBits;
    public final SignInTracker tracker;

    public AddressContinuation(SignInTracker tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // ORing in Integer.MIN_VALUE sets only bit 31 and leaves the low bits as they were, so a
        // label of 1 becomes -2147483647.
        this.labelBits |= Integer.MIN_VALUE;
        return SignInTracker.trackSignInClick(tracker, null, null, this);
    }
}
