/*
 * Two-argument suspend lambda that RegisterUserInfoViewModel passes to showWithCallbacks$default
 * beside CombineUserInfoFlowsCoroutine; it writes a received Boolean into the view model's
 * isLoading state flow. create copies the Boolean into the enabled field of a fresh instance.
 * invoke calls create and runs the body without suspending, and invokeSuspend copies enabled into
 * isLoading.
 */
package app.onboarding;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment4.PaymentScreensKt;

import kotlin.jvm.functions.Function2;

public final class ObserveSubmitEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the first argument and read only in invokeSuspend.
     */
    public boolean enabled;
    public final RegisterUserInfoViewModel viewModel;

    public ObserveSubmitEnabledCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ObserveSubmitEnabledCoroutine observeSubmitEnabledCoroutine = new ObserveSubmitEnabledCoroutine(this.viewModel, continuation2);
        observeSubmitEnabledCoroutine.enabled = (Boolean) obj;
        return observeSubmitEnabledCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Boolean is unboxed and then boxed again, so a null first argument throws
        // NullPointerException here.
        boolean booleanValue = (Boolean) obj;
        Continuation continuation2 = (Continuation) obj2;
        ObserveSubmitEnabledCoroutine observeSubmitEnabledCoroutine = (ObserveSubmitEnabledCoroutine) create(Boolean.valueOf(booleanValue), continuation2);
        Unit unit = Unit.INSTANCE;
        observeSubmitEnabledCoroutine.invokeSuspend(unit);
        // Returns Unit whatever the body returns.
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
