/*
 * Coroutine block for a failed gems transfer. It replaces the view model's uiState4 with an
 * updated copy and then passes the error to setError. Each invoke builds a fresh instance through
 * create and runs it at once with Unit as the resumed result.
 */
package app.verify;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.ui.input.TextFieldState;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GemsTransferFailureSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create, and cast back to Throwable when the block runs.
     */
    public Object error;

    public final GemsTransferEnterOtpViewModel viewModel;

    public GemsTransferFailureSuspendLambda(GemsTransferEnterOtpViewModel viewModel, Continuation continuation)
    {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    public final Continuation create(Object obj, Continuation continuation)
    {
        GemsTransferFailureSuspendLambda gemsTransferFailureSuspendLambda = new GemsTransferFailureSuspendLambda(viewModel, continuation);
        gemsTransferFailureSuspendLambda.error = obj;
        return gemsTransferFailureSuspendLambda;
    }

    public final Object invoke(Object obj, Object obj2)
    {
        return ((GemsTransferFailureSuspendLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj)
    {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) error;
        MutableStateFlow mutableStateFlow = viewModel.uiState4;
        // copy$default keeps the first property from the current value (mask bit 1), sets the
        // second property to true and sets the third to an empty string.
        mutableStateFlow.setValue(TextFieldState.copy$default((TextFieldState) mutableStateFlow.getValue(), null, true, "", 1));
        // The error is set only after uiState4 has been replaced.
        viewModel.setError(th);
        return Unit.INSTANCE;
    }
}
