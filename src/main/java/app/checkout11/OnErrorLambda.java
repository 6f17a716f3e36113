/*
 * Suspend error handler that ValidateAndSubmitLambda installs on its fetch job. When invoked with
 * a Throwable, it passes the error to onError and then resets the state through onStateChange to
 * InitialOrError; in that use, onError is the caller's loading callback.
 */
package app.checkout11;

import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;

public final class OnErrorLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onStateChange;

    public OnErrorLambda(kotlin.jvm.functions.Function1 onError, kotlin.jvm.functions.Function1 onStateChange, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.onStateChange = onStateChange;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        OnErrorLambda onErrorLambda = new OnErrorLambda(this.onError, this.onStateChange, continuation);
        // The error is stored on the new instance, so each invocation handles its own error.
        onErrorLambda.error = obj;
        return onErrorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable or the cast throws ClassCastException; the
        // returned value is always Unit.
        OnErrorLambda onErrorLambda = (OnErrorLambda) create((Throwable) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        onErrorLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);

        Throwable throwable = (Throwable) this.error;
        // The error callback runs before the state reset, so the state is still unchanged while
        // onError executes.
        this.onError.invoke(throwable);
        this.onStateChange.invoke(ValidationState.InitialOrError);
        return kotlin.Unit.INSTANCE;
    }
}
