package app.checkout6;

import app.checkout4.IndexedFlowCollector2;

/**
 * One-argument coroutine body that builds a flow over the controller's formState.
 */
public final class ErrorFlowCollector extends lambdas.SuspendLambda implements functions.ActionCallback {
    public final RecipientFormController $controller;

    public ErrorFlowCollector(RecipientFormController recipientFormController, coroutines.Continuation2 continuation2) {
        super(1, continuation2);
        this.$controller = recipientFormController;
    }

    @Override
    public final coroutines.Continuation2 create(coroutines.Continuation2 continuation2) {
        return new ErrorFlowCollector(this.$controller, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Returns invokeSuspend's result rather than Unit, so the caller receives the built value.
        return ((ErrorFlowCollector) create((coroutines.Continuation2) obj)).invokeSuspend(runtime.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons coroutineSingletons = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        // The built value goes back to the caller instead of Unit.
        return com.bumptech.glide.e_2.X(new IndexedFlowCollector2(this.$controller.formState, 14));
    }
}
