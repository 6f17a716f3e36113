/*
 * Single-argument suspend lambda that, when invoked with a continuation, returns the Flow captured
 * at construction and never suspends. create copies that flow into a new instance tied to the
 * given continuation, and invoke runs that instance at once with Unit as the resume value. As a
 * result, every call hands back the same flow object rather than a new one.
 */
package app.auth.signin;

import app.payment4.PaymentScreensKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;

public final class HolderSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final Flow value;

    public HolderSuspendLambda(Flow value, Continuation continuation) {
        super(1, continuation);
        this.value = value;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new HolderSuspendLambda(this.value, continuation);
    }

    public final Object invoke(Object obj) {
        return ((HolderSuspendLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons directReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(result);
        return this.value;
    }
}
