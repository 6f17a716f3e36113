/*
 * Continuation frame for ShopViewModel.checkPurchaseAndNotify, holding a CalraTorHomeParameters
 * request, the view model and the resumed result. On resume it sets the top state bit and
 * re-enters that method with only this frame.
 */
package app.home;

import app.checkout.CalraTorHomeParameters;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    public CalraTorHomeParameters request;
    public final /* synthetic */ ShopViewModel owner;
    public Object suspendResult;
    public int stateBits;
    public ShopViewModel viewModel;

    public RequestContinuation(ShopViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.checkPurchaseAndNotify(this);
    }
}
