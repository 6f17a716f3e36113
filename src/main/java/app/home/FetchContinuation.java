/*
 * Continuation frame for ShopViewModel.replaceFirstSection, keeping a Banners value, a Mutex, the
 * view model and the last resumed result across suspensions. Resuming re-enters that method with
 * null, false and this frame.
 */
package app.home;

import app.home2.Banners;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation extends ContinuationImpl {
    public Banners filter;
    public final /* synthetic */ ShopViewModel owner;
    public Mutex source;
    public Object suspendResult;
    public int stateBits;
    public ShopViewModel viewModel;

    public FetchContinuation(ShopViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // ORs in the top bit and leaves the lower state bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.replaceFirstSection(null, false, this);
    }
}
