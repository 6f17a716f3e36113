/*
 * Coroutine body that takes a Throwable and publishes it as an InitializationError on the view
 * model's selectedBundleState. invoke builds a fresh copy through create, which stores the
 * throwable in error, and then runs invokeSuspend on that copy. The instance the caller holds is
 * therefore only a template and is never run itself, so separate calls never share one error
 * field.
 */
package app.priletia;

import app.payment4.PaymentScreensKt;

public final class ErrorHandlerSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object error;
    public final PrileTiaViewModel viewModel;

    public ErrorHandlerSuspend(
            PrileTiaViewModel viewModel,
            kotlin.coroutines.Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ErrorHandlerSuspend handler =
                new ErrorHandlerSuspend(viewModel, continuation);
        handler.error = value;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a Throwable fails this cast with ClassCastException before any state
        // changes.
        return ((ErrorHandlerSuspend)
                create((Throwable) value, (kotlin.coroutines.Continuation) continuation))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        viewModel.selectedBundleState.setValue(
                new InitializationError((Throwable) this.error)
        );
        return kotlin.Unit.INSTANCE;
    }
}
