/*
 * Forwards a coroutine failure to one callback. create stores the throwable it is given in error,
 * and invokeSuspend passes it unchanged to callback and returns Unit. SignInFlow uses this class
 * as the error handler for its launch.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorCallbackCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create sets it. An instance built by the constructor alone would pass null on
     * from invokeSuspend.
     */
    public Object error;
    public final Function1 callback;

    public ErrorCallbackCollector(Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorCallbackCollector collector = new ErrorCallbackCollector(this.callback, continuation);
        collector.error = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable or null, else the cast throws before the callback
        // runs.
        ErrorCallbackCollector collector = (ErrorCallbackCollector) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Throwable error = (Throwable) this.error;
        this.callback.invoke(error);
        return Unit.INSTANCE;
    }
}
