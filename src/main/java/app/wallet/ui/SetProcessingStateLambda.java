/*
 * A two-argument suspend lambda that copies each Boolean it receives into the bound view model's
 * isProcessingState, so that flow mirrors whatever source it is attached to. invoke unboxes the
 * first argument, create stores it in Z$0 on a new instance, and invokeSuspend writes it back
 * boxed.
 */
package app.wallet.ui;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetProcessingStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument of the current call; it is false on the template instance built by the constructor.
     */
    public boolean Z$0;
    public final PaymentInstructionsViewModel this$0;

    public SetProcessingStateLambda(PaymentInstructionsViewModel paymentInstructionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentInstructionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetProcessingStateLambda setProcessingStateLambda = new SetProcessingStateLambda(this.this$0, continuation);
        setProcessingStateLambda.Z$0 = ((Boolean) obj).booleanValue();
        return setProcessingStateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetProcessingStateLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Both true and false are written, unlike ClearErrorLambda and UpdateTotalsLambda, which
        // act only on true.
        this.this$0.isProcessingState.setValue(Boolean.valueOf(this.Z$0));
        return Unit.INSTANCE;
    }
}
