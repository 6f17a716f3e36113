package app.search2;

import app.events.EventBus;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda taking one argument. It exposes voiceSearchEvents as a flow, which
 * SearchStateCollector pairs with RefreshCollector.
 */
public final class ResultsLoadSupplier extends qs.i_2 implements xs.k_2 {
    public final SearchViewModel searchViewModel;

    public ResultsLoadSupplier(
            SearchViewModel searchViewModel,
            os.g_2 continuation
    ) {
        super(1, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final os.g_2 create(os.g_2 continuation) {
        return new ResultsLoadSupplier(searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        return ((ResultsLoadSupplier)
                create((os.g_2) scope))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // The flow is built on every run from the view model's current voiceSearchEvents.
        return EventBus.asFlow(searchViewModel.voiceSearchEvents);
    }
}
