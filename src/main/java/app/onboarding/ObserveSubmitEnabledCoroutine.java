package app.onboarding;

import core.Unit;

import coroutines.Continuation2;

import suspension.CoroutineSingletons;

import lambdas.SuspendLambda;

import app.payment4.PaymentScreensKt;

import functions.Callback;

/**
 * Receives a Boolean and writes it into the view model's isLoading flow.
 */
public final class ObserveSubmitEnabledCoroutine extends SuspendLambda implements Callback {
    public boolean enabled;
    public final RegisterUserInfoViewModel viewModel;

    public ObserveSubmitEnabledCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ObserveSubmitEnabledCoroutine observeSubmitEnabledCoroutine = new ObserveSubmitEnabledCoroutine(this.viewModel, continuation2);
        // The argument is stored on the new instance because invokeSuspend receives only the
        // resume result.
        observeSubmitEnabledCoroutine.enabled = (Boolean) obj;
        return observeSubmitEnabledCoroutine;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException when unboxed here.
        boolean booleanValue = (Boolean) obj;
        Continuation2 continuation2 = (Continuation2) obj2;
        ObserveSubmitEnabledCoroutine observeSubmitEnabledCoroutine = (ObserveSubmitEnabledCoroutine) create(Boolean.valueOf(booleanValue), continuation2);
        Unit unit = Unit.INSTANCE;
        observeSubmitEnabledCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        boolean enabled = this.enabled;
        this.viewModel.isLoading.setValue(enabled);
        return Unit.INSTANCE;
    }
}
