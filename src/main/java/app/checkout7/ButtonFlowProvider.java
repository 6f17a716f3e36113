/*
 * Wraps one Flow in a one-argument suspend lambda whose body hands that flow back unchanged, and
 * ObserveButtonState passes it to collectInScope as the flow source. create copies the held flow
 * into a fresh instance bound to the given continuation, and invoke runs that copy at once with
 * Unit as its resume value.
 */
package app.checkout7;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ButtonFlowProvider extends SuspendLambda implements Function1<Object, Object> {
    public final Flow $listener;

    public ButtonFlowProvider(Flow flowArray, Continuation continuation) {
        super(1, continuation);
        this.$listener = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ButtonFlowProvider(this.$listener, continuation);
    }

    @Override
    public final Object invoke(Object value) {
        return ((ButtonFlowProvider) create((Continuation) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before anything else, and the stored flow is then returned
        // directly, so this body never suspends.
        PaymentScreensKt.rethrowFailure(object);
        return this.$listener;
    }
}
