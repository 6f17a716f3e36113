/*
 * Suspend lambda that invoke drives directly. create copies the view model and stores the
 * throwable, then invokeSuspend runs synchronously with Unit as its outcome, and Unit is returned
 * without any suspension.
 */
package app.bundle2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Function2 that passes a Throwable to setError on the view model. Each call creates a fresh
 * handler holding that error.
 */
public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final app.bundle2.BundleViewModel viewModel;
    /**
     * Only create sets this field; it stays null on the handler that invoke is called on, so
     * invokeSuspend must run on a handler made by create.
     */
    public java.lang.Object error;

    public ErrorHandler(app.bundle2.BundleViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming outcome goes through rethrowFailure before the error is read, so setError
        // runs only if that call returns.
        app.payment4.PaymentScreensKt.rethrowFailure(outcome);
        java.lang.Throwable throwable = ((java.lang.Throwable) this.error);
        this.viewModel.setError(throwable);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object failure, Object completion) {
        Continuation continuation = (Continuation) completion;
        ErrorHandler handler = (ErrorHandler) create((java.lang.Throwable) failure, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public kotlin.coroutines.Continuation create(java.lang.Object receiver, kotlin.coroutines.Continuation continuation) {
        app.bundle2.ErrorHandler handler = new ErrorHandler(this.viewModel, continuation);
        handler.error = receiver;
        return handler;
    }
}
