/*
 * One-argument coroutine body that yields the Flow it was built with; ProductsCollector passes one
 * to collectInScope as the supplier of that flow.
 */
package app.priletia;

import app.payment4.PaymentScreensKt;

public final class FlowSupplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowSupplier(
            kotlinx.coroutines.flow.Flow flow,
            kotlin.coroutines.Continuation continuation
    ) {
        super(1, continuation);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new FlowSupplier(flow, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        // Each call makes a fresh copy bound to the given continuation and runs it at once with
        // Unit, so the instance built with a null continuation serves only as a template.
        return ((FlowSupplier)
                create((kotlin.coroutines.Continuation) scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return flow;
    }
}
