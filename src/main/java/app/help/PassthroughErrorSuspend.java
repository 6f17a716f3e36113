/*
 * One-argument suspend block whose only job is to return the source flow it was built with.
 * ObserveAutofillState uses it to hand that flow to collectInScope.
 */
package app.help;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class PassthroughErrorSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final kotlinx.coroutines.flow.Flow source;

    public PassthroughErrorSuspend(kotlinx.coroutines.flow.Flow flow, Continuation continuation) {
        super(1, continuation);
        this.source = flow;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PassthroughErrorSuspend(this.source, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // Unlike the two-argument blocks in this package, invoke returns what invokeSuspend
        // returns, which here is the flow.
        return ((PassthroughErrorSuspend)this.create((Continuation)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        // The flow is returned as is: no operator is applied and nothing is collected.
        return this.source;
    }
}
