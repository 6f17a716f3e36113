/*
 * Suspend lambda passed as the error callback to launchWithProgress. Given a Throwable, it
 * switches the screen state to Error and publishes that throwable on the effects flow as a
 * VisibleState.
 */
package app.gems.transfer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.payment.ui.VisibleState;

import app.payment4.PaymentScreensKt;

public final class GemsTransferErrorCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final GemsTransferViewModel this$0;
    public Object error;

    public GemsTransferErrorCollector(GemsTransferViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
        GemsTransferErrorCollector collector = new GemsTransferErrorCollector(this.this$0, continuation);
        collector.error = error;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Throwable before create, so anything else fails with
        // ClassCastException.
        return ((GemsTransferErrorCollector) create((Throwable) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(value);
        Throwable error = (Throwable) this.error;
        GemsTransferViewModel viewModel = this.this$0;
        // The state is set to Error before the effect is emitted, so code reacting to the effect
        // already reads Error from state.
        viewModel.state.setValue(GemsTransferStatus.Error);
        VisibleState state = new VisibleState(error);
        viewModel.effects.setValue(state);
        return Unit.INSTANCE;
    }
}
