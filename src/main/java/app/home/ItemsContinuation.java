/*
 * Continuation frame for ShopViewModel.prependSections, keeping a list of items, a Mutex, the view
 * model and the resumed result across suspensions. Resuming re-enters that method with null, false
 * and this frame.
 */
package app.home;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ItemsContinuation extends ContinuationImpl {
    public List items;
    public final /* synthetic */ ShopViewModel owner;
    public Mutex source;
    public Object suspendResult;
    public int stateBits;
    public ShopViewModel viewModel;

    public ItemsContinuation(ShopViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // ORs in the top bit and leaves the lower state bits intact.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.prependSections(null, false, this);
    }
}
