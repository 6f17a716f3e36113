/*
 * A one-argument suspend lambda bound to a RecipientFormController. Each invocation creates a
 * fresh copy holding the same controller and runs invokeSuspend, which wraps the controller's
 * formState in an IndexedFlowCollector2 built with the int 14 and returns what e_2.X gives for it.
 */
package app.checkout6;

import app.checkout4.IndexedFlowCollector2;

public final class ErrorFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final RecipientFormController $controller;

    public ErrorFlowCollector(RecipientFormController recipientFormController, kotlin.coroutines.Continuation continuation2) {
        super(1, continuation2);
        this.$controller = recipientFormController;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation2) {
        return new ErrorFlowCollector(this.$controller, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The only argument is the continuation, and Unit is fed in as the resumed result.
        return ((ErrorFlowCollector) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        return com.bumptech.glide.e_2.X(new IndexedFlowCollector2(this.$controller.formState, 14));
    }
}
