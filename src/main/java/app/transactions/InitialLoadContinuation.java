/*
 * Suspending one-argument lambda passed as the first callback to showWithCallbacks in
 * PaginationViewModel.onInitialize. Each invoke builds a fresh copy bound to the supplied
 * continuation and runs its body with Unit. The body returns the view model's paginationProcessor
 * eventChannel.
 */
package app.transactions;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

public final class InitialLoadContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final PaginationViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Calls create instead of reusing this instance, so every call gets its own continuation
        // state.
        return ((InitialLoadContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Continuation continuation2) {
        return new InitialLoadContinuation(this.viewModel, continuation2);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.viewModel.paginationProcessor.eventChannel;
    }

    public InitialLoadContinuation(PaginationViewModel paginationViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = paginationViewModel;
    }
}
