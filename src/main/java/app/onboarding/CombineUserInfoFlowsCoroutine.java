/*
 * Suspend lambda that RegisterUserInfoViewModel passes to
 * PaymentScreensKt.showWithCallbacks$default when it initializes, alongside
 * ObserveSubmitEnabledCoroutine. Running it returns a combined flow built from the view model's
 * two name states rather than a plain value.
 */
package app.onboarding;

import app.ui.input.Empty;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.payment4.PaymentScreensKt;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

/**
 * One-argument suspend lambda that returns a flow combining the first-name and last-name states.
 */
public final class CombineUserInfoFlowsCoroutine extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Kept so that create can pass it on to each fresh copy.
     */
    public final RegisterUserInfoViewModel viewModel;

    public CombineUserInfoFlowsCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new CombineUserInfoFlowsCoroutine(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // create makes a fresh copy bound to the given continuation, and that copy runs the body.
        return ((CombineUserInfoFlowsCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body never suspends. The combined flow emits true only when both TextFieldState
        // values hold an Empty validationState, and false as soon as either holds any other state.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Both names must be valid before the form can be sent.
        return FlowKt.combine(this.viewModel.firstNameState, this.viewModel.lastNameState, (first, last, continuation) ->
            Boolean.valueOf(first.validationState instanceof Empty && last.validationState instanceof Empty));
    }
}
