/*
 * Coroutine body that receives a new gems balance and writes it into CdpViewModel.viewState. When
 * the current state is a ValueState, the item list is rebuilt so that every Gems entry holds the
 * new balance and every Cdp entry is kept; any other state is written back unchanged. create
 * unboxes the Number into balance, and invoke runs a fresh instance once.
 */
package app.earn;

import androidx.datastore.preferences.protobuf.q1_2;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GemsValueUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public long balance;
    public final CdpViewModel viewModelState;

    public GemsValueUpdater(CdpViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModelState = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GemsValueUpdater updater = new GemsValueUpdater(this.viewModelState, continuation);
        updater.balance = ((Number) value).longValue();
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        long balance = ((Number) value).longValue();
        GemsValueUpdater updater = (GemsValueUpdater) create(Long.valueOf(balance), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        long balance = this.balance;
        MutableStateFlow viewState = this.viewModelState.viewState;
        while (true) {
            Object oldValue = viewState.getValue();
            GemsViewState newState = (GemsViewState) oldValue;
            // States other than ValueState, such as Loading or ErrorState, skip the rebuild, and
            // compareAndSet then stores the same value.
            ValueState valueState = newState instanceof ValueState ? (ValueState) newState : null;
            if (valueState != null) {
                // Gems entries get the new balance; Cdp entries are kept as they are.
                Iterable items = (Iterable) valueState.items;
                // The list is sized to the item count when items is a Collection, and to 10
                // otherwise.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (PurchaseItem item : (Iterable<PurchaseItem>) items) {
                    if (!(item instanceof Cdp)) {
                        if (!(item instanceof Gems)) {
                            // An item that is neither Cdp nor Gems aborts the update by throwing
                            // q1_2.
                            throw new q1_2(0, 0);
                        }
                        item = new Gems(balance);
                    }
                    list.add(item);
                }
                // Example: items [Gems(5), Cdp] with balance 12 become [Gems(12), the same Cdp],
                // and initiallySelectedPage is kept.
                newState = new ValueState(valueState.initiallySelectedPage, list);
            }
            // If viewState changed since it was read, the set fails and the loop recomputes from
            // the newer state.
            if (viewState.compareAndSet(oldValue, newState)) {
                return Unit.INSTANCE;
            }
        }
    }
}
