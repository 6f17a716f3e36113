/*
 * A two-argument suspend lambda that receives a Throwable and hands it to the view model's
 * setError. invoke casts the first argument to Throwable, create stores it in a fresh instance,
 * and invokeSuspend runs once to report it and returns Unit without suspending.
 */
package app.phone;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhoneErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Held as Object; invoke casts it to Throwable before create stores it, and invokeSuspend
     * casts it again when reporting.
     */
    public Object throwable;

    public final PhoneVerificationViewModel viewModel;

    public PhoneErrorCoroutine(PhoneVerificationViewModel component, Continuation continuation) {
        super(2, continuation);
        this.viewModel = component;
    }

    @Override
	public final Continuation create(Object obj, Continuation continuation) {
        PhoneErrorCoroutine component = new PhoneErrorCoroutine(this.viewModel, continuation);
        component.throwable = obj;
        return component;
    }

    @Override
	public final Object invoke(Object p1, Object p2) {
        return ((PhoneErrorCoroutine) create((Throwable) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons component = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.viewModel.setError((Throwable) this.throwable);
        return Unit.INSTANCE;
    }
}
