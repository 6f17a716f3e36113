/*
 * One-argument suspend lambda whose body just returns the Flow it was built with.
 * LaunchBiometricLogin creates one per run and passes it to CoroutineUtilsKt.collectIn as the
 * source.
 */
package app.login;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectedMethodResult extends SuspendLambda implements Function1<Object, Object> {
    public final Flow method;

    public SelectedMethodResult(Flow flowArray, Continuation continuation2) {
        super(1, continuation2);
        this.method = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new SelectedMethodResult(this.method, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a copy bound to the given continuation and runs it straight away with Unit; since
        // the body never suspends, the result is the held flow itself.
        return ((SelectedMethodResult) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.method;
    }
}
