/*
 * One-argument suspend lambda whose body builds a FlowHolder around the promo view model's
 * language helper default locale. Its body has no suspension points, so each run returns that
 * holder directly.
 */
package app.paywall;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.FlowHolder;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CatalogStateLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PromoProductsViewModel catalog;

    public CatalogStateLambda(PromoProductsViewModel promoProductsViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.catalog = promoProductsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        // Only the captured view model is copied, so each invocation gets its own instance bound
        // to its own continuation.
        return new CatalogStateLambda(this.catalog, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is taken as the continuation, and the fresh copy's body is run at once with
        // Unit as its resume value.
        return ((CatalogStateLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return new FlowHolder(this.catalog.getLanguageChangeHelper().defaultLocale);
    }
}
