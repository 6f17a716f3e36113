/*
 * A two-argument suspend lambda that takes a Boolean and passes it to the view model's setLoading.
 * As in EnabledCollector, invoke unboxes the argument, create copies it into a fresh instance's
 * enabled field, and invokeSuspend applies it once and returns Unit.
 */
package app.phone;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhoneValidityCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean enabled;

    public final PhoneVerificationViewModel viewModel;

    public PhoneValidityCollector(PhoneVerificationViewModel component, Continuation continuation) {
        super(2, continuation);
        this.viewModel = component;
    }

    @Override
	public final Continuation create(Object obj, Continuation continuation) {
        PhoneValidityCollector component = new PhoneValidityCollector(this.viewModel, continuation);
        component.enabled = ((Boolean) obj).booleanValue();
        return component;
    }

    @Override
	public final Object invoke(Object p1, Object p2) {
        // A null or non-Boolean argument fails here, before any instance is created.
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((PhoneValidityCollector) create(Boolean.valueOf(enabled), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons component = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Goes through setLoading rather than writing isSubmitting directly as EnabledCollector
        // does.
        this.viewModel.setLoading(this.enabled);
        return Unit.INSTANCE;
    }
}
