/*
 * Continuation frame for ShopViewModel.notifyIfDismissed, keeping an error, the view model and the
 * last resumed result between suspensions.
 */
package app.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Throwable error;
    public final /* synthetic */ ShopViewModel owner;
    public Object suspendResult;
    public int stateBits;
    public ShopViewModel viewModel;

    public ErrorContinuation(ShopViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the top bit of stateBits while keeping the lower bits, so 1 becomes 0x80000001. It
        // then re-enters the owner with a null argument and this frame.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.notifyIfDismissed(null, this);
    }
}
