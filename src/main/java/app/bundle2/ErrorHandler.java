package app.bundle2;

import os.Continuation2;
import qs.SuspendLambda;
import xs.Callback;

/**
 * Callback that passes a Throwable to setError on the view model. Each call creates a fresh
 * handler holding that error.
 */
public final class ErrorHandler extends SuspendLambda implements Callback {

    public final app.bundle2.BundleViewModel viewModel;
    public java.lang.Object error;

    public ErrorHandler(app.bundle2.BundleViewModel viewModel, os.Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public java.lang.Object invokeSuspend(java.lang.Object outcome) {
        ps.CoroutineSingletons suspended = ps.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(outcome);
        java.lang.Throwable throwable = ((java.lang.Throwable) this.error);
        this.viewModel.setError(throwable);
        return ks.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object failure, Object completion) {
        Continuation2 continuation = (Continuation2) completion;
        // A non-Throwable argument fails the cast. A null failure passes the cast and reaches
        // setError as null.
        ErrorHandler handler = (ErrorHandler) create((java.lang.Throwable) failure, continuation);
        ks.Unit unit = ks.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public os.Continuation2 create(java.lang.Object receiver, os.Continuation2 continuation) {
        app.bundle2.ErrorHandler handler = new ErrorHandler(this.viewModel, continuation);
        handler.error = receiver;
        return handler;
    }
}
