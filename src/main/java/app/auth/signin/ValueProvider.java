/*
 * A single-argument suspend lambda that yields a fixed flow. create copies the flow with a new
 * continuation, and invokeSuspend returns it unchanged. ProcessCollector passes one to
 * collectInScope as its flow supplier.
 */
package app.auth.signin;

import kotlinx.coroutines.flow.Flow;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ValueProvider extends SuspendLambda implements Function1<Object, Object> {
    public final Flow value;

    public ValueProvider(Flow flowArray, Continuation continuation) {
        super(1, continuation);
        this.value = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ValueProvider(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Unlike the two-argument lambdas in this package, invoke returns invokeSuspend's result,
        // so the caller receives the flow itself rather than Unit.
        return ((ValueProvider) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.value;
    }
}
