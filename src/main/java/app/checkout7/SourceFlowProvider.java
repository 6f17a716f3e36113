/*
 * One-argument suspend lambda that holds one Flow and returns it unchanged, and
 * ObserveFragmentSourceScreen hands it to collectInScope as the source. create copies the flow
 * into an instance bound to a new continuation, and invoke runs that copy with Unit as the resume
 * value.
 */
package app.checkout7;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function1;

import app.payment4.PaymentScreensKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourceFlowProvider extends SuspendLambda implements Function1<Object, Object> {
    public final Flow source;

    public SourceFlowProvider(Flow source, Continuation continuation) {
        super(1, continuation);
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SourceFlowProvider(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SourceFlowProvider) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object completedResult) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before the stored flow is returned, and the body never
        // suspends.
        PaymentScreensKt.rethrowFailure(completedResult);
        return this.source;
    }
}
