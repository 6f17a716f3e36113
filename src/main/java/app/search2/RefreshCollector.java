/*
 * Two-argument coroutine body that ignores the Unit value it receives and calls refresh on its
 * Refresher; SearchStateCollector pairs it with ResultsLoadSupplier in collectInScope.
 */
package app.search2;

import app.payment4.PaymentScreensKt;
import app.ui.refresh.Refresher;

public final class RefreshCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Refresher refresher;

    public RefreshCollector(
            Refresher refresher,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.refresher = refresher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new RefreshCollector(refresher, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be kotlin.Unit or the cast throws ClassCastException; it is only checked,
        // never stored, and create builds a fresh copy sharing the same refresher.
        return ((RefreshCollector)
                create((kotlin.Unit) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        this.refresher.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
