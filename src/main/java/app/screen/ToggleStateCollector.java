/*
 * Suspend lambda that receives a Boolean and writes it into the view model's isVisible flow.
 * create copies the argument into enabled on a new instance, invoke unboxes and reboxes the
 * Boolean before creating that instance and running it with Unit, and invokeSuspend rethrows a
 * failed result and then sets isVisible without suspending.
 */
package app.screen;

import app.payment4.PaymentScreensKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ToggleStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final ProductBundleViewModel viewModel;

    public ToggleStateCollector(final ProductBundleViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ToggleStateCollector toggleStateCollector = new ToggleStateCollector(this.viewModel, completion);
        // A null or non-Boolean argument fails here with an exception from the cast or the
        // unboxing.
        toggleStateCollector.enabled = ((Boolean) obj).booleanValue();
        return toggleStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleStateCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        this.viewModel.isVisible.setValue(Boolean.valueOf(this.enabled));
        return Unit.INSTANCE;
    }
}
