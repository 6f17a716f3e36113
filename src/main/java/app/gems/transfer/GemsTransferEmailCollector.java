/*
 * Suspend lambda passed as the first callback to launchWithProgress by GemsTransferViewModel. It
 * receives a Boolean and, when that is true, puts the screen state back to Loading. Each invoke
 * builds a fresh instance through create holding the Boolean, then runs invokeSuspend.
 */
package app.gems.transfer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class GemsTransferEmailCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final GemsTransferViewModel this$0;
    public boolean loading;

    public GemsTransferEmailCollector(GemsTransferViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GemsTransferEmailCollector collector = new GemsTransferEmailCollector(this.this$0, continuation);
        // The Boolean is unboxed here, so a value that is not a Boolean fails with
        // ClassCastException.
        collector.loading = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        return ((GemsTransferEmailCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(value);
        // A false value changes nothing, and the state keeps whatever value it already holds.
        if (this.loading) {
            this.this$0.state.setValue(GemsTransferStatus.Loading);
        }
        return Unit.INSTANCE;
    }
}
