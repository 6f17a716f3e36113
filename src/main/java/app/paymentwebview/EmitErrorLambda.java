/*
 * Suspend lambda that takes a Throwable, drops it and, when run, sends the model an ErrorResult
 * built from the model's transactionReference as a view event. invoke builds a new instance for
 * the same model, runs it at once with Unit and returns Unit.
 */
package app.paymentwebview;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;

/**
 * Suspend lambda that emits an {@link ErrorResult} for the model's transaction reference.
 */
public final class EmitErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PaymentWebViewModel model;

    public EmitErrorLambda(PaymentWebViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The throwable argument is not kept. Only the model is carried to the new instance.
        return new EmitErrorLambda(model, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a Throwable throws ClassCastException here.
        EmitErrorLambda lambda = (EmitErrorLambda) create((Throwable) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // transactionReference is read at run time, and ErrorResult's constructor checks it with
        // checkParameterNotNull.
        model.sendViewEvent(new ErrorResult(model.transactionReference));
        return Unit.INSTANCE;
    }
}
