/*
 * Suspending function object that, when invoked with a continuation, returns the view model's
 * eventFlow channel as a Flow through EventBus.receiveAsFlow. Each call to invoke builds a fresh
 * copy through create, so every run gets its own continuation, and then runs invokeSuspend. The
 * body returns the flow directly.
 */
package app.ui.state;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import wj.EventBus;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.payment4.PaymentScreensKt;

public final class StateLambda extends SuspendLambda implements Function1<Object, Object> {
    public final BaseViewModel viewModel;

    public StateLambda(BaseViewModel viewModel, Continuation completion) {
        super(1, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new StateLambda(viewModel, completion);
    }

    @Override
    public final Object invoke(Object result) {
        Continuation continuation2 = (Continuation) result;
        return ((StateLambda) create(continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return EventBus.receiveAsFlow(viewModel.eventFlow);
    }
}
