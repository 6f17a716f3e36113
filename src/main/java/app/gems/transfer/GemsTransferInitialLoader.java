/*
 * Suspend lambda passed to showWithCallbacks by GemsTransferViewModel.onInitialize. When run, it
 * returns a ResultHolder that wraps the view model's state flow, built with the argument 10, and
 * does no suspending work itself.
 */
package app.gems.transfer;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import checkout4.ResultHolder;

import app.payment4.PaymentScreensKt;

public final class GemsTransferInitialLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {

    public final GemsTransferViewModel this$0;

    public GemsTransferInitialLoader(GemsTransferViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Each create binds a new instance to the same view model; this lambda takes no input
        // besides the continuation.
        return new GemsTransferInitialLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((GemsTransferInitialLoader) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspendedState = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(value);
        MutableStateFlow state = this.this$0.state;
        return new ResultHolder(state, 10);
    }
}
