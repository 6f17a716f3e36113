/*
 * A two-argument suspend lambda that receives a Throwable and writes an Invalid result wrapping
 * ApiValidationFailed into the card number flow. create stores the error on a fresh instance, and
 * invoke casts its arguments and runs that instance to completion in one step.
 */
package app.payment.card;

import app.ui.input.CardNumberTextFieldState;
import app.ui.input.Invalid;

import app.validation.ApiValidationFailed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class ErrorStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it as a Throwable.
     */
    public Object error;
    public final CardFormViewModel viewModel;

    /**
     * Marks the card number as invalid when its validation request fails
     */
    public ErrorStateUpdater(CardFormViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object err, Continuation continuation) {
        ErrorStateUpdater instance = new ErrorStateUpdater(viewModel, continuation);
        instance.error = err;
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable, or the cast throws before any state changes.
        return ((ErrorStateUpdater) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineRootAndArgument = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Invalid cardNumberValidationResult = new Invalid(new ApiValidationFailed((Throwable) error));
        MutableStateFlow flow = viewModel.cardNumberState;
        // Only the validation is supplied here; the copy starts from whatever value the flow holds
        // when the error arrives.
        flow.setValue(CardNumberTextFieldState.copy((CardNumberTextFieldState) flow.getValue(), cardNumberValidationResult, null, null, 14));
        return Unit.INSTANCE;
    }
}
