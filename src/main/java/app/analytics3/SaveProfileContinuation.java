/*
 * Keeps the suspended state of AddToCartTracker.trackAddToCart, including an array of Bundles.
 * Resuming stores the result, sets bit 31 of labelBits and calls trackAddToCart with owner, three
 * nulls and this continuation.
 */
package app.analytics3;

import android.os.Bundle;

import app.analytics.event.ScreenName;
import app.model.Profile;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine continuation of {@link AddToCartTracker#trackAddToCart}. */
public final class SaveProfileContinuation extends ContinuationImpl {

    /**
     * This mutable field is separate from owner below; owner, not this field, is passed when
     * trackAddToCart is called again.
     */
    public AddToCartTracker profileOwner;
    public ScreenName screenName;
    public Profile coroutineScope;
    public Bundle[] bundles;
    public Object result;
    public int labelBits;
    public final AddToCartTracker owner;

    public SaveProfileContinuation(AddToCartTracker tracker, Continuation continuation) {
        super(continuation);
        this.owner = tracker;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.labelBits |= Integer.MIN_VALUE;
        return AddToCartTracker.trackAddToCart(owner, null, null, null, this);
    }
}
