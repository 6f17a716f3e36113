/*
 * A two-argument suspend lambda that takes a Boolean and writes it into the view model's
 * isSubmitting flow. invoke unboxes the Boolean, create builds a fresh instance holding it in
 * enabled, and invokeSuspend then runs once with Unit to store the value and finish.
 */
package app.phone;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean enabled;

    public final PhoneVerificationViewModel viewModel;

    public EnabledCollector(PhoneVerificationViewModel component, Continuation continuation) {
        super(2, continuation);
        this.viewModel = component;
    }

    @Override
	public final Continuation create(Object obj, Continuation continuation) {
        EnabledCollector component = new EnabledCollector(this.viewModel, continuation);
        component.enabled = ((Boolean) obj).booleanValue();
        return component;
    }

    @Override
	public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException for a non-Boolean argument, and a null argument fails
        // when unboxed.
        boolean enabled = ((Boolean) p1).booleanValue();
        return ((EnabledCollector) create(Boolean.valueOf(enabled), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
	public final Object invokeSuspend(Object obj) {
        CoroutineSingletons component = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.viewModel.isSubmitting.setValue(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }

}
