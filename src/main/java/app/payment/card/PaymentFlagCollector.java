/*
 * A two-argument suspend lambda that takes a Boolean and writes it into the view model's
 * submitButtonEnabled flow, completing without suspending.
 */
package app.payment.card;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.payment4.PaymentScreensKt;

public final class PaymentFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the argument by create, with one instance per emitted flag.
     */
    public boolean value;
    public final CardFormViewModel viewModel;

    public PaymentFlagCollector(CardFormViewModel cardFormViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cardFormViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentFlagCollector instance = new PaymentFlagCollector(viewModel, continuation);
        // The argument must be a Boolean, and it is unboxed here, before invokeSuspend runs.
        instance.value = ((Boolean) obj).booleanValue();
        return instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke re-boxes the incoming Boolean, builds a fresh instance for it and runs that
        // instance at once.
        return ((PaymentFlagCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineRootAndArgument = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed on resumption is rethrown before the flag is written.
        PaymentScreensKt.rethrowFailure(obj);
        // Each emitted flag overwrites the button state, so the latest emission wins.
        viewModel.submitButtonEnabled.setValue(Boolean.valueOf(value));
        return Unit.INSTANCE;
    }
}
