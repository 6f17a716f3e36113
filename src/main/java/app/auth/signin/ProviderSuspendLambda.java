/*
 * Single-argument suspend lambda that returns the Flow it was constructed with, without
 * suspending. invoke first passes the given continuation to create, which makes a new instance
 * sharing the same flow, then runs invokeSuspend on it with Unit, so each invocation yields that
 * identical flow reference.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class ProviderSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Flow value;

    public ProviderSuspendLambda(Flow value, Continuation continuation) {
        super(1, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProviderSuspendLambda(this.value, continuation);
    }

    public final Object invoke(Object obj) {
        return ((ProviderSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons directReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return this.value;
    }
}
