package app.transactions;

import app.payment4.PaymentScreensKt;

import base.Unit;

import continuations.Continuation2;

import coroutines.CoroutineSingletons;

import suspending.SuspendLambda;

import functions.ActionCallback;

/**
 * One-shot lambda that supplies the processor's result flow. Each invocation creates a fresh copy
 * and runs it.
 */
public final class InitialLoadContinuation extends SuspendLambda implements ActionCallback {
    public final PaginationViewModel viewModel;

    @Override // functions.ActionCallback
    public final Object invoke(Object obj) {
        return ((InitialLoadContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // suspending.SuspendLambda
    public final Continuation2 create(Continuation2 continuation2) {
        return new InitialLoadContinuation(this.viewModel, continuation2);
    }

    @Override // suspending.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Returns the flow object itself, not a collected value. Nothing suspends here.
        return this.viewModel.paginationProcessor.resultFlow;
    }

    public InitialLoadContinuation(PaginationViewModel paginationViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.viewModel = paginationViewModel;
    }
}
