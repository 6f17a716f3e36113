/*
 * A one-argument suspend lambda that returns the bound view model's isSubmittingState flow itself
 * rather than a snapshot of its value. Each invoke makes a new instance through create and runs
 * invokeSuspend directly, which completes without suspending. For a given view model, the result
 * is always the same flow object.
 */
package app.wallet.ui;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ReadStateFlowLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentInstructionsViewModel this$0;

    public ReadStateFlowLambda(PaymentInstructionsViewModel paymentInstructionsViewModel, Continuation continuation) {
        super(1, continuation);
        this.this$0 = paymentInstructionsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ReadStateFlowLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ReadStateFlowLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.this$0.isSubmittingState;
    }
}
