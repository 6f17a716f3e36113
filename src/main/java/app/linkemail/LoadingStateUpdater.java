/*
 * Coroutine callback that receives a Boolean and stores it in the link-email view model's
 * isSuccess flow. Each call makes a fresh instance holding the value and runs its body at once.
 */
package app.linkemail;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class LoadingStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean loading;
    public final LinkEmailViewModel viewModel;

    public LoadingStateUpdater(LinkEmailViewModel linkEmailViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = linkEmailViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(this.viewModel, continuation);
        loadingStateUpdater.loading = (Boolean) value;
        return loadingStateUpdater;
    }

    /**
     * Unboxes and then reboxes the argument, so a null or non-Boolean value fails here before any
     * state changes.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        LoadingStateUpdater loadingStateUpdater = (LoadingStateUpdater) create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    /**
     * Runs to completion without suspending and returns Unit after passing result to
     * PaymentScreensKt.rethrowFailure.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // Invoking with true sets isSuccess to true, and invoking with false resets it to false.
        this.viewModel.isSuccess.setValue(Boolean.valueOf(this.loading));
        return Unit.INSTANCE;
    }
}
