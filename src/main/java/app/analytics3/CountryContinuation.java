/*
 * Keeps the suspended state of RemovePromoTracker.trackRemovePromoCode. Resuming stores the
 * result, sets bit 31 of labelBits and calls the static method again with two nulls and this
 * continuation.
 */
package app.analytics3;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link RemovePromoTracker#trackRemovePromoCode}. */
public final class CountryContinuation extends ContinuationImpl {

    public RemovePromoTracker owner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public Object result;
    public int labelBits;
    /**
     * Despite its name, this holds the RemovePromoTracker that is passed first when the method is
     * called again; owner is a separate, mutable field.
     */
    public final RemovePromoTracker repository;

    public CountryContinuation(RemovePromoTracker repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return RemovePromoTracker.trackRemovePromoCode(repository, null, null, this);
    }
}
