/*
 * Suspend lambda run with a String and a continuation that restarts the promo view model's
 * countdown with false and returns Unit. The string is only type-checked by the cast in invoke and
 * then dropped.
 */
package app.paywall;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearSearchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoProductsViewModel catalog;

    public ClearSearchLambda(PromoProductsViewModel promoProductsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.catalog = promoProductsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearSearchLambda(this.catalog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-String first argument fails here with ClassCastException before the body runs.
        return ((ClearSearchLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Same call as in ClearCatalogFilterLambda, so both filter changes reset the countdown
        // identically.
        this.catalog.restartCountdown(false);
        return Unit.INSTANCE;
    }
}
