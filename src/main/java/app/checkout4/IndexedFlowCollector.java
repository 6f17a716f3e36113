/*
 * Adapts a read-only state flow so that collecting it sends every value through a
 * ShopStateCollector built from the downstream collector, the view model and a tag. The index is
 * fixed at construction and only picks that tag. Collection is fully delegated, and this class
 * only turns the delegate's completion into Unit.
 */
package app.checkout4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.ReadonlyStateFlow;

/**
 * Collects the delegate flow through a {@link ShopStateCollector} tagged with this collector's index.
 */
public final class IndexedFlowCollector implements Flow {

    /**
     * Chooses the tag handed to ShopStateCollector: values 0 to 4 pass through unchanged, and any
     * other value becomes 5.
     */
    public final int index;
    public final Flow delegate;
    public final CheckoutViewModel owner;

    public IndexedFlowCollector(
            final ReadonlyStateFlow delegate,
            final CheckoutViewModel owner,
            final int index) {
        this.index = index;
        this.delegate = delegate;
        this.owner = owner;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation $completion) {
        Object result = Unit.INSTANCE;
        // The branches differ only in the tag. For example, index 3 gives tag 3, while index 9 or
        // -1 falls to default and gives tag 5.
        switch (index) {
            case 0: {
                Object collected = delegate.collect(new ShopStateCollector(collector, owner, 0), $completion);
                // COROUTINE_SUSPENDED is returned unchanged so the caller sees that collection is
                // still pending. Any other completion value is replaced by Unit.
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            case 1: {
                Object collected = delegate.collect(new ShopStateCollector(collector, owner, 1), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            case 2: {
                Object collected = delegate.collect(new ShopStateCollector(collector, owner, 2), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            case 3: {
                Object collected = delegate.collect(new ShopStateCollector(collector, owner, 3), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            case 4: {
                Object collected = delegate.collect(new ShopStateCollector(collector, owner, 4), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
            default: {
                Object collected = delegate.collect(new ShopStateCollector(collector, owner, 5), $completion);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : result;
            }
        }
    }
}
