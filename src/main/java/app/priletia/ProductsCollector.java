/*
 * Coroutine body run in a CoroutineScope that wires a product flow to a list state. It hands
 * collectInScope a FlowSupplier for the stored flow, the scope, and a PageLoadSuspendLambda built
 * with listState. invoke makes a fresh copy through create that carries the scope and runs it, so
 * flow and listState are shared by every copy while the scope is set per call.
 */
package app.priletia;

import app.payment4.PaymentScreensKt;
import app.ui.list.ListState;
import com.seltavan.common.CoroutineUtilsKt;

public final class ProductsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final kotlinx.coroutines.flow.Flow flow;
    public final ListState listState;

    public ProductsCollector(
            kotlinx.coroutines.flow.Flow flow,
            ListState listState,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.flow = flow;
        this.listState = listState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ProductsCollector collector =
                new ProductsCollector(flow, listState, continuation);
        // The scope is stored untyped here and cast to kotlinx.coroutines.CoroutineScope in invokeSuspend.
        collector.scope = scope;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A first argument that is not a CoroutineScope fails here with ClassCastException before
        // create runs.
        return ((ProductsCollector)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        CoroutineUtilsKt.collectInScope(
                new FlowSupplier(this.flow, null),
                scope,
                new PageLoadSuspendLambda(listState, null)
        );
        return kotlin.Unit.INSTANCE;
    }
}
