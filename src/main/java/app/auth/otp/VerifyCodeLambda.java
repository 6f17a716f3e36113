/*
 * One-argument suspend lambda that PhoneVerifyViewModel.onInitialize passes to showWithCallbacks.
 * Each run yields a ResultHolder wrapping the owner's uiState2 code field flow. create builds a
 * fresh copy bound to the same owner for every call, and invoke builds that copy and runs it with
 * Unit. invokeSuspend first rethrows any failure carried in its input, then returns without
 * suspending.
 */
package app.auth.otp;

import checkout4.ResultHolder;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;

public final class VerifyCodeLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PhoneVerifyViewModel owner;

    public VerifyCodeLambda(PhoneVerifyViewModel phoneVerifyViewModel, Continuation continuation) {
        super(1, continuation);
        this.owner = phoneVerifyViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new VerifyCodeLambda(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((VerifyCodeLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        MutableStateFlow mutableStateFlow = this.owner.uiState2;
        return new ResultHolder(mutableStateFlow, 15);
    }
}
