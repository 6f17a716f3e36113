package app.cdp2;

import app.callback.ActionCallback;
import app.callback.Callback;
import app.coroutine.Continuation2;
import app.coroutine.CoroutineSingletons;
import app.coroutine.SuspendLambda;
import app.payment4.PaymentScreensKt;
import app.result.Unit;
import eligibility.status.Loading;

/**
 * Suspend lambda that passes {@link Loading} to the callback when it receives a throwable.
 */
public final class NotifyOnErrorLambda extends SuspendLambda implements Callback {

    public final ActionCallback callback;

    public NotifyOnErrorLambda(ActionCallback callback, Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The throwable is not stored, so every throwable leads to the same Loading call, whatever
        // its type.
        return new NotifyOnErrorLambda(callback, completion);
    }

    @Override
    public final Object invoke(Object throwable, Object completion) {
        // A non-Throwable argument fails here with ClassCastException; a null passes the cast.
        NotifyOnErrorLambda lambda = (NotifyOnErrorLambda) create((Throwable) throwable, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // Called unconditionally once rethrowFailure returns.
        callback.invoke(Loading.INSTANCE);
        return Unit.INSTANCE;
    }
}
