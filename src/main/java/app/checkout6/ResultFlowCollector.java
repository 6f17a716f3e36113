/*
 * A one-argument suspend lambda bound to a RecipientViewModel; each run wraps the view model's
 * identifierFieldState.flow in a FlowHolder and returns it inside an IndexedFlowCollector2 built
 * with the int 16.
 */
package app.checkout6;

import app.checkout4.IndexedFlowCollector2;
import flow.FlowHolder;

public final class ResultFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final RecipientViewModel $viewModel;

    public ResultFlowCollector(RecipientViewModel recipientViewModel, kotlin.coroutines.Continuation continuation2) {
        super(1, continuation2);
        this.$viewModel = recipientViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation2) {
        return new ResultFlowCollector(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the continuation is passed in; create binds a fresh instance to the same view model
        // before invokeSuspend runs with Unit.
        return ((ResultFlowCollector) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.payment4.PaymentScreensKt.rethrowFailure(obj);
        return new IndexedFlowCollector2(new FlowHolder(this.$viewModel.identifierFieldState.flow), 16);
    }
}
