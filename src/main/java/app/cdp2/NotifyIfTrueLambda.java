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
 * Suspend lambda that passes {@link Loading} to the callback when the received flag is {@code true}.
 */
public final class NotifyIfTrueLambda extends SuspendLambda implements Callback {

    public boolean flag;
    public final ActionCallback callback;

    public NotifyIfTrueLambda(ActionCallback callback, Continuation2 completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        NotifyIfTrueLambda lambda = new NotifyIfTrueLambda(callback, completion);
        // Unboxing throws NullPointerException for a null value and ClassCastException for a
        // non-Boolean value.
        lambda.flag = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean flag = (Boolean) value;
        Continuation2 cont = (Continuation2) completion;
        // Each call builds a fresh instance, so one call's flag is never seen by another.
        NotifyIfTrueLambda lambda = (NotifyIfTrueLambda) create(flag, cont);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // When the flag is false the callback is not called at all; it only ever receives Loading.
        if (flag) {
            callback.invoke(Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
