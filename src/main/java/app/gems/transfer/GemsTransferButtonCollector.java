/*
 * Suspend lambda, registered by GemsTransferViewModel.onInitialize, that receives a Boolean and
 * writes it into the loaded state's transferGemsButtonEnabled flag. Each invoke makes a fresh
 * instance through create holding that Boolean, then runs invokeSuspend once.
 */
package app.gems.transfer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class GemsTransferButtonCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final GemsTransferViewModel this$0;
    public boolean enabled;

    public GemsTransferButtonCollector(GemsTransferViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        GemsTransferButtonCollector collector = new GemsTransferButtonCollector(this.this$0, continuation);
        collector.enabled = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        return ((GemsTransferButtonCollector) create(Boolean.valueOf(booleanValue), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(value);
        boolean enabled = this.enabled;
        GemsTransferViewModel viewModel = this.this$0;
        // While the screen is Loading or Error there is no loaded state, so the value is dropped.
        GemsTransferLoaded oldState = viewModel.loadedState();
        if (oldState != null) {
            // Mask 15 sets bits 1, 2, 4 and 8, so the balance, email field, amount field and
            // summary are kept from oldState. Bit 16 is clear, so only the button flag takes the
            // new value.
            GemsTransferLoaded newState = GemsTransferLoaded.copy(oldState, null, null, null, enabled, 15);
            viewModel.state.setValue(newState);
        }
        return Unit.INSTANCE;
    }
}
