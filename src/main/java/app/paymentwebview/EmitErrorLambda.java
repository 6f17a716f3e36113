package app.paymentwebview;

import app.callback.Callback;
import app.coroutine.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.payment4.PaymentScreensKt;
import app.result.Unit;

/**
 * Suspend lambda that emits an {@link ErrorResult} for the model's transaction reference.
 */
public final class EmitErrorLambda extends SuspendLambda implements Callback {

    public final PaymentWebViewModel model;

    public EmitErrorLambda(PaymentWebViewModel model, Continuation2 continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // The received throwable is dropped, so every failure emits the same kind of result.
        return new EmitErrorLambda(model, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A non-Throwable argument fails here with ClassCastException; a null passes the cast.
        EmitErrorLambda lambda = (EmitErrorLambda) create((Throwable) value, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // The reference comes from the model, not the throwable, so repeated failures emit equal
        // ErrorResult values.
        model.eventFlow.emit(new ErrorResult(model.transactionReference));
        return Unit.INSTANCE;
    }
}
