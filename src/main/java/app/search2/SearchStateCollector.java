/*
 * Coroutine body run in a CoroutineScope that links the view model's voice search events to a
 * Refresher. It passes collectInScope a ResultsLoadSupplier, which yields EventBus.asFlow of
 * getVoiceSearchEvents, the scope, and a RefreshCollector, which calls refresh on each invocation.
 * invoke creates a copy through create that holds the scope and runs it, while searchViewModel and
 * refresher are shared by every copy.
 */
package app.search2;

import app.payment4.PaymentScreensKt;
import app.ui.refresh.Refresher;
import com.seltavan.common.CoroutineUtilsKt;

public final class SearchStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object state;
    public final SearchViewModel searchViewModel;
    public final Refresher refresher;

    public SearchStateCollector(
            SearchViewModel searchViewModel,
            Refresher refresher,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
        this.refresher = refresher;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation continuation) {
        SearchStateCollector collector =
                new SearchStateCollector(searchViewModel, refresher, continuation);
        // Despite its name, this field holds the coroutine scope passed as the first argument.
        // invokeSuspend casts it to kotlinx.coroutines.CoroutineScope.
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument must be a CoroutineScope, or this throws ClassCastException before
        // create; the same cast is repeated in invokeSuspend when the field is read back.
        return ((SearchStateCollector)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.state;
        CoroutineUtilsKt.collectInScope(
                new ResultsLoadSupplier(searchViewModel, null),
                scope,
                new RefreshCollector(refresher, null)
        );
        return kotlin.Unit.INSTANCE;
    }
}
