package app.search2;

import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda taking one argument. Its result is derived from searchQueryState alone and
 * rebuilt on every run.
 */
public final class PriceImageSupplier extends qs.i_2 implements xs.k_2 {
    public final SearchViewModel searchViewModel;

    public PriceImageSupplier(
            SearchViewModel searchViewModel,
            os.g_2 continuation
    ) {
        super(1, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final os.g_2 create(os.g_2 continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new PriceImageSupplier(searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        return ((PriceImageSupplier)
                create((os.g_2) scope))
                .invokeSuspend(ks.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ps.a_2 suspended = ps.a_2.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return com.bumptech.glide.e_2.U(searchViewModel.searchQueryState);
    }
}
