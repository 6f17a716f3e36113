package app.onboarding;

import app.analytics3.ClickTracker;

import app.analytics.event.EventName;

import app.model.RegisterUserInfo;

import app.payment4.PaymentScreensKt;

import app.ui.input.TextFieldState;

import paymentmethods.CardPaymentDetails;

import core.Unit;

import coroutines.Continuation2;

import suspension.CoroutineSingletons;

import scopes.CoroutineScope;

import lambdas.SuspendLambda;

import functions.Callback;

/**
 * Two-argument suspend lambda that copies the entered names into the holder and then signals
 * success.
 */
public final class SaveRegisterUserInfoCoroutine extends SuspendLambda implements Callback {
    public final RegisterUserInfoViewModel viewModel;

    public SaveRegisterUserInfoCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SaveRegisterUserInfoCoroutine(this.viewModel, continuation2);
    }

    @Override // functions.Callback
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh instance from create. The body runs synchronously, and Unit is
        // returned whatever invokeSuspend returns.
        SaveRegisterUserInfoCoroutine saveRegisterUserInfoCoroutine = (SaveRegisterUserInfoCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        saveRegisterUserInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the body runs.
        PaymentScreensKt.rethrowFailure(obj);
        RegisterUserInfoViewModel registerUserInfoViewModel = this.viewModel;
        ClickTracker clickTracker = registerUserInfoViewModel.genericClickedEventUseCase;
        // The click is tracked first, so it is recorded even if a later step throws.
        clickTracker.trackScreenClick(registerUserInfoViewModel.screen, EventName.NEXT);
        RegisterUserInfo registerUserInfo = new RegisterUserInfo(((TextFieldState) registerUserInfoViewModel.firstNameState.getValue()).text, ((TextFieldState) registerUserInfoViewModel.lastNameState.getValue()).text);
        // Assumes the holder is a CardPaymentDetails; any other PaymentMethodDetails throws
        // ClassCastException. getClass throws NullPointerException on null.
        CardPaymentDetails cardPaymentDetails = (CardPaymentDetails) registerUserInfoViewModel.registerUserInfoHolder;
        cardPaymentDetails.getClass();
        cardPaymentDetails.cardDetails = registerUserInfo;
        // Success is sent only after the holder has been updated.
        registerUserInfoViewModel.eventFlow.send(RegisterUserInfoSingleEvent.submitSuccessEvent);
        return Unit.INSTANCE;
    }
}
