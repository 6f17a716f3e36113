/*
 * A two-argument suspend lambda bound to a PaymentInstructionsViewModel. Each call receives a
 * Boolean and copies it into a fresh instance. When that Boolean is true, it sets the view model's
 * errorState to LoadingState.INSTANCE; false leaves errorState alone.
 */
package app.wallet.ui;

import app.payment.ui.LoadingState;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Boolean argument of the current invocation, unboxed in create. It stays false on the
     * template instance built by the constructor.
     */
    public boolean Z$0;
    public final PaymentInstructionsViewModel this$0;

    public ClearErrorLambda(PaymentInstructionsViewModel paymentInstructionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentInstructionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearErrorLambda clearErrorLambda = new ClearErrorLambda(this.this$0, continuation);
        clearErrorLambda.Z$0 = ((Boolean) obj).booleanValue();
        return clearErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearErrorLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Only true triggers a write; with false, whatever errorState holds stays in place.
        if (this.Z$0) {
            this.this$0.errorState.setValue(LoadingState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
