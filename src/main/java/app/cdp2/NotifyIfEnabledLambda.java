/*
 * Suspend lambda of two arguments that takes a Boolean, stores it on a new instance and runs that
 * instance's body at once. The body passes the resume value to PaymentScreensKt.rethrowFailure and
 * then gives Loading to the callback only when the stored flag is true. invoke discards the body's
 * return value and returns Unit.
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
 * Suspend lambda that passes {@link Loading} to the callback when the received flag is {@code true}.
 */
public final class NotifyIfEnabledLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create, never by the constructor, so an instance built directly keeps false and
     * its body skips the callback.
     */
    public boolean flag;
    public final Function1 callback;

    public NotifyIfEnabledLambda(Function1 callback, Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        NotifyIfEnabledLambda lambda = new NotifyIfEnabledLambda(callback, completion);
        // Unboxing throws NullPointerException for null and ClassCastException for a value that is
        // not a Boolean.
        lambda.flag = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        boolean flag = (Boolean) value;
        Continuation cont = (Continuation) completion;
        // create returns a new instance, so the flag for this call lives on that instance and this
        // one's flag stays unchanged.
        NotifyIfEnabledLambda lambda = (NotifyIfEnabledLambda) create(flag, cont);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        // A false flag leaves the callback uncalled, and the body still returns Unit.
        if (flag) {
            callback.invoke(Loading.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
