package app.verify;

import core.Unit;

import continuation.Continuation2;

import coroutines.SuspendLambda;

import functions.Callback;

import app.ui.input.TextFieldState;

import flow.MutableStateFlow;

import app.payment4.PaymentScreensKt;

import suspension.CoroutineSingletons;

/**
 * Error callback for the OTP screen. It resets the text field state and passes the Throwable to
 * setError.
 */
public final class GemsTransferFailureSuspendLambda extends SuspendLambda implements Callback
{
    public Object error;

    public final GemsTransferEnterOtpViewModel viewModel;

    public GemsTransferFailureSuspendLambda(GemsTransferEnterOtpViewModel viewModel, Continuation2 continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation2 create(Object obj, Continuation2 continuation)
    {
        GemsTransferFailureSuspendLambda gemsTransferFailureSuspendLambda = new GemsTransferFailureSuspendLambda(viewModel, continuation);
        gemsTransferFailureSuspendLambda.error = obj;
        return gemsTransferFailureSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2)
    {
        return ((GemsTransferFailureSuspendLambda) create((Throwable) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) error;
        MutableStateFlow mutableStateFlow = viewModel.uiState4;
        // Mask 1 keeps the current value of the first property in place of the null passed. The
        // others become true and an empty string.
        mutableStateFlow.setValue(TextFieldState.copy$default((TextFieldState) mutableStateFlow.getValue(), null, true, "", 1));
        // The text field is reset first, then the error is handed to setError.
        viewModel.setError(th);
        return Unit.INSTANCE;
    }
}
