/*
 * Coroutine body that, when run, passes one ValueState item to a callback. It takes the index from
 * selectionFlow.currentKey(), fetches that entry from the item list and hands it to onSelected,
 * all without suspending.
 */
package app.earn;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import selection.SelectionFlow;

public final class PurchaseSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 onSelected;
    public final SelectionFlow selectionFlow;
    public final ValueState valueState;

    public PurchaseSelectionCollector(ValueState valueState, SelectionFlow selectionFlow, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.valueState = valueState;
        this.selectionFlow = selectionFlow;
        this.onSelected = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The CoroutineScope argument is ignored; the new instance only copies the captured state,
        // callback and flow.
        return new PurchaseSelectionCollector(this.valueState, this.selectionFlow, this.onSelected, continuation);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        PurchaseSelectionCollector collector = (PurchaseSelectionCollector) create((CoroutineScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // List.get throws IndexOutOfBoundsException when the key is negative or not below the item
        // count, and the callback then does not run.
        this.onSelected.invoke(this.valueState.items.get(this.selectionFlow.currentKey()));
        return Unit.INSTANCE;
    }
}
