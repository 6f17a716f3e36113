package app.paywall;

import app.payment4.PaymentScreensKt;

import continuation.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import flow.FlowHolder;

import functions.ActionCallback;

import intrinsics.CoroutineSingletons;

/**
 * One-argument suspend block that wraps the view model's languageChangeHelper flow in a
 * FlowHolder. Each run creates a new holder around the same flow.
 */
public final class CatalogStateLambda extends SuspendLambda implements ActionCallback {
    public final PromoProductsViewModel catalog;

    public CatalogStateLambda(PromoProductsViewModel promoProductsViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.catalog = promoProductsViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new CatalogStateLambda(this.catalog, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((CatalogStateLambda) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return new FlowHolder(this.catalog.languageChangeHelper.flow);
    }
}
