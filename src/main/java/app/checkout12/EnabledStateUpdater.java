/*
 * A two-argument suspend lambda that takes a Boolean and a continuation. invoke unboxes the flag
 * and create copies it into a new instance bound to the same view model. invokeSuspend then writes
 * the flag to isVisibleState and completes with Unit without suspending.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that forwards a Boolean to the visibility state of ProductBundleViewModel.
 */
public final class EnabledStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final ProductBundleViewModel viewModel;

    public EnabledStateUpdater(ProductBundleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object enabled, Continuation continuation) {
        EnabledStateUpdater lambda = new EnabledStateUpdater(viewModel, continuation);
        // The field holds a primitive, so each invocation's instance keeps its own copy of the
        // flag.
        lambda.enabled = (Boolean) enabled;
        return lambda;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Unboxing a null first argument throws NullPointerException before any instance is
        // created.
        return ((EnabledStateUpdater) create(((Boolean) a).booleanValue(), (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        boolean enabled = this.enabled;
        viewModel.isVisibleState.setValue(enabled);
        return Unit.INSTANCE;
    }

}
