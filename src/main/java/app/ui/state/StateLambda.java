package app.ui.state;

import ks.Unit;

import qs.SuspendLambda;

import wj.EventBus;

import xs.ActionCallback;

import os.Continuation2;

import ps.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

public final class StateLambda extends SuspendLambda implements ActionCallback {
    public final BaseViewModel viewModel;

    /**
     * Arity 1: the lambda takes only its completion continuation.
     */
    public StateLambda(BaseViewModel viewModel, Continuation2 completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 completion) {
        return new StateLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object result) {
        // Each call builds a fresh instance, so no coroutine state is shared between invocations.
        Continuation2 continuation2 = (Continuation2) result;
        return ((StateLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the event flow is returned.
        PaymentScreensKt.rethrowFailure(result);
        return EventBus.receiveAsFlow(viewModel.eventFlow);
    }
}
