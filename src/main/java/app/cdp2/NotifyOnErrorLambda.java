/*
 * Suspend lambda of two arguments whose first argument is cast to Throwable and then dropped. Each
 * invoke builds a new instance bound to the same callback and runs it with Unit. The body passes
 * that value to PaymentScreensKt.rethrowFailure and then calls the callback with Loading,
 * whichever throwable arrived.
 */
package app.cdp2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import eligibility.status.Loading;

/**
 * Suspend lambda that passes {@link Loading} to the callback when it receives a throwable.
 */
public final class NotifyOnErrorLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public NotifyOnErrorLambda(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is not stored, so nothing about the throwable reaches the callback.
        return new NotifyOnErrorLambda(callback, completion);
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // A non-Throwable first argument fails here with ClassCastException, and null passes the
        // cast.
        NotifyOnErrorLambda lambda = (NotifyOnErrorLambda) create((Throwable) throwable, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // No condition guards this call, so every run that gets past rethrowFailure invokes the
        // callback.
        callback.invoke(Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}
