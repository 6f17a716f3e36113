/*
 * Submit action for the registration form. It records a NEXT click for the registration screen and
 * copies the current first and last names into a RegisterUserInfo. It stores that object as the
 * card details of the view model's holder and then sends submitSuccessEvent, all without
 * suspending.
 */
package app.onboarding;

import app.analytics3.ClickTracker;

import app.analytics.event.EventName;

import app.model.RegisterUserInfo;

import app.payment4.PaymentScreensKt;

import app.ui.input.TextFieldState;

import paymentmethods.CardPaymentDetails;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SaveRegisterUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterUserInfoViewModel viewModel;

    public SaveRegisterUserInfoCoroutine(RegisterUserInfoViewModel registerUserInfoViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = registerUserInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SaveRegisterUserInfoCoroutine(this.viewModel, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it.
        SaveRegisterUserInfoCoroutine saveRegisterUserInfoCoroutine = (SaveRegisterUserInfoCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveRegisterUserInfoCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        RegisterUserInfoViewModel registerUserInfoViewModel = this.viewModel;
        ClickTracker clickTracker = registerUserInfoViewModel.genericClickedEventUseCase;
        clickTracker.trackScreenClick(registerUserInfoViewModel.screen, EventName.NEXT);
        // Only the text of each TextFieldState is taken, read from the flows' current values at
        // submit time.
        RegisterUserInfo registerUserInfo = new RegisterUserInfo(((TextFieldState) registerUserInfoViewModel.firstNameState.getValue()).text, ((TextFieldState) registerUserInfoViewModel.lastNameState.getValue()).text);
        // The holder must be a CardPaymentDetails or this cast throws ClassCastException. The
        // getClass() call throws NullPointerException for a null holder before the write.
        CardPaymentDetails cardPaymentDetails = (CardPaymentDetails) registerUserInfoViewModel.registerUserInfoHolder;
        cardPaymentDetails.getClass();
        cardPaymentDetails.cardDetails = registerUserInfo;
        // Sent only after cardDetails is assigned, so the stored names are in place when the event
        // goes out.
        registerUserInfoViewModel.sendViewEvent(RegisterUserInfoSingleEvent.submitSuccessEvent);
        return Unit.INSTANCE;
    }
}
