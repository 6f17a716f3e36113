/*
 * When invoked, builds a fresh instance for the same view model and returns a Flow over the
 * recipient identifier field's MutableStateFlow without suspending. The state is wrapped in a
 * FlowHolder, and that holder in an IndexedFlowCollector with index 0.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flow.FlowHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that exposes the recipient identifier field state as an indexed flow.
 */
public final class StateFlowProvider extends SuspendLambda implements Function1<Object, Object> {
    public final ProductBundleViewModel viewModel;

    public StateFlowProvider(ProductBundleViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new StateFlowProvider(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((StateFlowProvider) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object r) {
        PaymentScreensKt.rethrowFailure(r);
        MutableStateFlow state = this.viewModel.recipientIdentifierFieldStateHelper.state;
        // A new FlowHolder and IndexedFlowCollector are made on every invocation, and each one
        // wraps the same state object.
        FlowHolder flowHolder = new FlowHolder(state);
        // Index 0 selects the first branch of IndexedFlowCollector.process, so collection reaches
        // HashHelper.collectIndexed with 0.
        return new IndexedFlowCollector(flowHolder, 0);
    }

}
