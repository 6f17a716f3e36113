/*
 * Hands a coroutine failure to onError and does nothing else: create records the throwable, and
 * invokeSuspend passes it on and returns Unit. OneTapFlow supplies this class as the error handler
 * of its launch.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create; an instance made by the constructor alone holds null here.
     */
    public Object error;
    public final Function1 onError;

    public ErrorLogger(Function1 actionCallback, Continuation continuation) {
        super(2, continuation);
        this.onError = actionCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorLogger errorLogger = new ErrorLogger(this.onError, continuation);
        errorLogger.error = obj;
        return errorLogger;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Throwable first argument throws ClassCastException before any callback runs. The
        // body's result is discarded and Unit returned.
        ErrorLogger errorLogger = (ErrorLogger) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.onError.invoke((Throwable) this.error);
        return Unit.INSTANCE;
    }
}
