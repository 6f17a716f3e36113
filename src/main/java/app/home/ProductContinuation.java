/*
 * Continuation frame for ShopViewModel.handleVoiceSearchResult, saving a PromptData item, the view
 * model and the resumed result between suspensions. On resume it sets the top state bit and
 * re-enters that method with a null argument.
 */
package app.home;

import app.model.PromptData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public PromptData item;
    public final /* synthetic */ ShopViewModel owner;
    public Object suspendResult;
    public int stateBits;
    public ShopViewModel viewModel;

    public ProductContinuation(ShopViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.handleVoiceSearchResult(null, this);
    }
}
