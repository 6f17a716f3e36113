/*
 * One-argument coroutine body that returns the result of com.bumptech.glide.e_2.U applied to the
 * view model's searchQueryState; invoke makes a copy bound to the given continuation and runs it
 * with Unit.
 */
package app.search2;

import app.payment4.PaymentScreensKt;

public final class PriceImageSupplier extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final SearchViewModel searchViewModel;

    public PriceImageSupplier(
            SearchViewModel searchViewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(1, continuation);
        this.searchViewModel = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new PriceImageSupplier(searchViewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope) {
        return ((PriceImageSupplier)
                create((kotlin.coroutines.Continuation) scope))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // The field is read when the body runs rather than captured at construction, so each
        // invocation sees the value held at that moment.
        return com.bumptech.glide.e_2.U(searchViewModel.searchQueryState);
    }
}
