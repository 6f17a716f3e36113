/*
 * Suspend lambda that handles a Throwable for VerifyEmailViewModel. invoke builds a fresh copy
 * through create, with the error stored in L$0, and runs it at once. invokeSuspend then resets the
 * view model's _uiState and passes the error to setError. It never suspends and always ends with
 * Unit.
 */
package app.verification2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.input.TextFieldState;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class VerifyEmailErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Throwable for the current run; create writes it on the new copy, not on this
     * instance.
     */
    public Object L$0;
    public final VerifyEmailViewModel this$0;

    public VerifyEmailErrorHandler(VerifyEmailViewModel $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        VerifyEmailErrorHandler verifyEmailErrorHandler = new VerifyEmailErrorHandler(this.this$0, $completion);
        // Each invocation therefore works on its own copy and its own error, and the receiving
        // view model is shared.
        verifyEmailErrorHandler.L$0 = value;
        return verifyEmailErrorHandler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to Throwable, so any other argument type fails with ClassCastException before
        // the UI state is touched.
        VerifyEmailErrorHandler handler = (VerifyEmailErrorHandler) create((Throwable) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        Throwable error = (Throwable) this.L$0;
        VerifyEmailViewModel viewModel = this.this$0;
        MutableStateFlow uiState = viewModel._uiState;
        // stop the loading indicator and clear the entered code
        uiState.setValue(TextFieldState.copy$default((TextFieldState) uiState.getValue(), null, true, "", 1));
        // The error is passed on only after the field state has been replaced.
        viewModel.setError(error);
        return Unit.INSTANCE;
    }
}
