package app.login;

import app.payment4.PaymentScreensKt;

import coroutines.Continuation2;

import coroutines.impl.SuspendLambda;

import coroutines.intrinsics.CoroutineSingletons;

import flow.FlowArray;

import functions.ActionCallback;

import lang.Unit;

/**
 * One-argument producer that returns the method it was built with. create passes the same
 * FlowArray along, so every run yields that object.
 */
public final class SelectedMethodResult extends SuspendLambda implements ActionCallback {
    public final FlowArray method;

    public SelectedMethodResult(FlowArray flowArray, Continuation2 continuation2) {
        this.method = flowArray;
        super(1, continuation2);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new SelectedMethodResult(this.method, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SelectedMethodResult) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Nothing suspends here; the stored method is returned directly.
        return this.method;
    }
}
