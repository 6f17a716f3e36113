/*
 * Two-argument suspend lambda run with a Country2 and a continuation; it calls
 * restartCountdown(false) on the promo view model and returns Unit. The country is cast in invoke
 * but never stored, so which country arrives makes no difference to the body.
 */
package app.paywall;

import app.model.Country2;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearCatalogFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromoProductsViewModel catalog;

    public ClearCatalogFilterLambda(PromoProductsViewModel promoProductsViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.catalog = promoProductsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ClearCatalogFilterLambda(this.catalog, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that isn't a Country2 fails here with ClassCastException, before the
        // body runs.
        return ((ClearCatalogFilterLambda) create((Country2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // ClearSearchLambda makes the same call, so a country change and a search change restart
        // the countdown in the same way.
        this.catalog.restartCountdown(false);
        return Unit.INSTANCE;
    }
}
