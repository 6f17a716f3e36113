/*
 * Failure handler for the code check that VerifyEmailChangeViewModel.onCodeChanged launches.
 * invoke receives the Throwable, create keeps it in the result field of a fresh copy, and
 * invokeSuspend on that copy empties the code field's state and passes the error to the view
 * model. There is no suspension point, so each invoke finishes before it returns Unit.
 */
package emailchange;

import app.ui.input.TextFieldState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerifyEmailChangeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Throwable given to invoke, not a resumed value; invokeSuspend casts it back.
     */
    public Object result;
    public final VerifyEmailChangeViewModel viewModel;

    public VerifyEmailChangeContinuation(VerifyEmailChangeViewModel verifyEmailChangeViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = verifyEmailChangeViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        VerifyEmailChangeContinuation verifyEmailChangeContinuation = new VerifyEmailChangeContinuation(this.viewModel, continuation);
        verifyEmailChangeContinuation.result = obj;
        return verifyEmailChangeContinuation;
    }

    @Override
    public final Object invoke(Object th, Object obj) {
        VerifyEmailChangeContinuation verifyEmailChangeContinuation = (VerifyEmailChangeContinuation) create((Throwable) th, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        verifyEmailChangeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow mutableStateFlow;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        zj.f_2.Y0(obj);
        Throwable th = (Throwable) this.result;
        VerifyEmailChangeViewModel verifyEmailChangeViewModel = this.viewModel;
        mutableStateFlow = verifyEmailChangeViewModel.pendingState;
        // This is the same copy that onCodeChanged writes, but with an empty string where the
        // typed code goes, so the field is cleared before setError runs.
        mutableStateFlow.setValue(TextFieldState.copy$default((TextFieldState) mutableStateFlow.getValue(), null, true, "", 1));
        verifyEmailChangeViewModel.setError(th);
        return kotlin.Unit.INSTANCE;
    }
}
