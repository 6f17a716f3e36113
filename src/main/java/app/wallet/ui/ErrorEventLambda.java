/*
 * A two-argument suspend lambda bound to a PaymentInstructionsViewModel that turns a Throwable
 * into an ErrorState and publishes it on the view model's errorState. invoke casts the first
 * argument to Throwable, create stores it in error on a new instance, and invokeSuspend wraps it
 * before the write.
 */
package app.wallet.ui;

import app.payment.ui.ErrorState;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Throwable for this invocation. It is typed Object, but invokeSuspend casts it back to
     * Throwable, so a value of any other type passed straight to create fails there with
     * ClassCastException.
     */
    public Object error;
    public final PaymentInstructionsViewModel this$0;

    public ErrorEventLambda(PaymentInstructionsViewModel paymentInstructionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = paymentInstructionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorEventLambda errorEventLambda = new ErrorEventLambda(this.this$0, continuation);
        errorEventLambda.error = obj;
        return errorEventLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorEventLambda) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.this$0.errorState.setValue(new ErrorState((Throwable) this.error));
        return Unit.INSTANCE;
    }
}
