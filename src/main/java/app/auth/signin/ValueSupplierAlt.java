/*
 * Gives OneTapCollector its flow as a one-argument suspend lambda. create rebinds the stored flow
 * to a new continuation, and invokeSuspend simply returns that flow.
 */
package app.auth.signin;

import kotlinx.coroutines.flow.Flow;
import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ValueSupplierAlt extends SuspendLambda implements Function1<Object, Object> {
    public final Flow value;

    public ValueSupplierAlt(Flow flowArray, Continuation continuation) {
        super(1, continuation);
        this.value = flowArray;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ValueSupplierAlt(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // invokeSuspend's result goes straight back to the caller, so invoke yields the captured
        // flow rather than Unit; a non-Continuation argument fails the cast.
        return ((ValueSupplierAlt) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        return this.value;
    }
}
