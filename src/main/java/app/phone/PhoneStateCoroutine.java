/*
 * A no-argument suspend lambda that yields the view model's phoneNumber flow wrapped in a
 * ResultHolder; onInitialize gives it to collectFlow as the source paired with EnabledCollector.
 */
package app.phone;

import checkout4.ResultHolder;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhoneStateCoroutine extends SuspendLambda implements Function1<Object, Object> {

    public final PhoneVerificationViewModel viewModel;

    public PhoneStateCoroutine(PhoneVerificationViewModel component, Continuation continuation) {
        super(1, continuation);
        this.viewModel = component;
    }

    @Override
	public final Continuation create(Continuation continuation) {
        return new PhoneStateCoroutine(this.viewModel, continuation);
    }

    @Override
	public final Object invoke(Object p1) {
        // Each call makes a fresh instance bound to the given continuation before running the
        // body.
        return ((PhoneStateCoroutine) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons component = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Wraps the MutableStateFlow itself rather than a snapshot of its current value.
        return new ResultHolder(this.viewModel.phoneNumber, 14);
    }
}
