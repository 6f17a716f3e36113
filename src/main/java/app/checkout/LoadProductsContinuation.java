/*
 * Carries the suspension state of CartItemCountChecker.hasItemCountChanged; on resume it stores
 * the value and re-enters that method with itself.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProductsContinuation extends ContinuationImpl {
    public int stateBits;
    public int pageIndex;
    public Object result;
    public final CartItemCountChecker outer;

    public LoadProductsContinuation(CartItemCountChecker cartItemCountChecker, Continuation continuation) {
        super(continuation);
        this.outer = cartItemCountChecker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Store the resumed value and flag the state before re-entering the suspending call.
        this.result = object;
        this.stateBits |= Integer.MIN_VALUE;
        // The literal 0 is passed whatever pageIndex holds, and this object goes back in as the
        // continuation.
        return this.outer.hasItemCountChanged(0, this);
    }
}
