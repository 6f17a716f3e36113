/*
 * Error callback for the verification that PhoneVerifyViewModel.onCodeChanged launches once six
 * digits are typed. It receives the Throwable, empties the code field and passes the error to the
 * owner's setError. create keeps the throwable in error on a new instance bound to the same owner.
 * invoke runs that instance immediately and returns Unit. invokeSuspend does all the work without
 * suspending.
 */
package app.auth.otp;

import app.payment4.PaymentScreensKt;
import app.ui.input.TextFieldState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;

public final class VerifyErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final PhoneVerifyViewModel owner;

    public VerifyErrorContinuation(PhoneVerifyViewModel phoneVerifyViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = phoneVerifyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        VerifyErrorContinuation verifyErrorContinuation = new VerifyErrorContinuation(this.owner, continuation);
        verifyErrorContinuation.error = obj;
        return verifyErrorContinuation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Throwable, so any other type fails here before the field
        // is touched.
        VerifyErrorContinuation verifyErrorContinuation = (VerifyErrorContinuation) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        verifyErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable th = (Throwable) this.error;
        PhoneVerifyViewModel phoneVerifyViewModel = this.owner;
        MutableStateFlow mutableStateFlow = phoneVerifyViewModel.uiState2;
        // Emptying the text means the field no longer holds six digits. The user has to type a
        // full code again before onCodeChanged launches another verification. The field is cleared
        // before setError is called.
        mutableStateFlow.setValue(TextFieldState.copy((TextFieldState) mutableStateFlow.getValue(), null, true, "", 1));
        phoneVerifyViewModel.setError(th);
        return Unit.INSTANCE;
    }
}
