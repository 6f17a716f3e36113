package app.search2;

import app.payment4.PaymentScreensKt;
import app.ui.refresh.Refresher;
import com.seltavan.common.CoroutineUtilsKt;

/**
 * Suspend lambda taking two arguments. Given a coroutine scope, it makes every voiceSearchEvents
 * emission trigger a refresh.
 */
public final class SearchStateCollector extends qs.i_2 implements xs.n_2 {
    public Object state;
    public final SearchViewModel searchViewModel;
    public final Refresher refresher;

    public SearchStateCollector(
            SearchViewModel searchViewModel,
            Refresher refresher,
            os.g_2 continuation
    ) {
        super(2, continuation);
        this.searchViewModel = searchViewModel;
        this.refresher = refresher;
    }

    @Override
    public final os.g_2 create(Object state, os.g_2 continuation) {
        SearchStateCollector collector =
                new SearchStateCollector(searchViewModel, refresher, continuation);
        // Despite its name, this field holds the coroutine scope passed as the first argument.
        // invokeSuspend casts it to qv.g0_2.
        collector.state = state;
        return collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchStateCollector)
                create((qv.g0_2) scope, (os.g_2) continuation))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        qv.g0_2 scope = (qv.g0_2) this.state;
        // Supplier and collector are built with a null continuation. create gives each run its own
        // copy.
        CoroutineUtilsKt.collectInScope(
                new ResultsLoadSupplier(searchViewModel, null),
                scope,
                new RefreshCollector(refresher, null)
        );
        return ks.z_2.a;
    }
}
