/*
 * One-argument coroutine body that turns the view model's voice search events into a Flow through
 * EventBus.asFlow; SearchStateCollector hands it to collectInScope as the source beside
 * RefreshCollector.
 */
package app.search2;

import wj.EventBus;
import app.payment4.PaymentScreensKt;

public final class ResultsLoadSupplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SearchViewModel searchViewModel;

    public ResultsLoadSupplier(
            SearchViewModel searchViewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(1, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new ResultsLoadSupplier(searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        return ((ResultsLoadSupplier)
                create((kotlin.coroutines.Continuation) scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // getVoiceSearchEvents is called anew on each run, so each invocation wraps whatever the
        // view model returns at that time.
        return EventBus.asFlow(searchViewModel.getVoiceSearchEvents());
    }
}
