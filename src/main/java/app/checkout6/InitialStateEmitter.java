/*
 * Two-argument suspend lambda that resets the SavedPaymentViewModel state to a fresh
 * PaymentMethodsStepData when run. invoke takes a Throwable and a continuation, but create does
 * not keep the throwable, so every run writes the same initial value.
 */
package app.checkout6;

import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import kotlin.Unit;
import ls.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InitialStateEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedPaymentViewModel viewModel;

    public InitialStateEmitter(SavedPaymentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new InitialStateEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object invoke, Object obj) {
        return ((InitialStateEmitter) create((Throwable) invoke, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // Overwrites stateFlow outright instead of updating it. The new value has validation
        // InitialOrError, the three flags false, false and true, a null field and two empty lists,
        // whatever the previous state was.
        this.viewModel.stateFlow.setValue(new PaymentMethodsStepData(ValidationState.InitialOrError, false, false, true, null, EmptyList.INSTANCE, EmptyList.INSTANCE));
        return Unit.INSTANCE;
    }
}
