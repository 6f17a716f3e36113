/*
 * A suspend lambda that receives a Boolean. When the value is true, it passes Loading.INSTANCE to
 * the stored callback; when it is false, nothing is sent. invoke() builds a fresh instance through
 * create() to hold the value and runs that instance's body at once, leaving the receiving instance
 * unchanged.
 */
package app.earnings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import eligibility.status.Loading;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment4.CoroutineUtils;

public final class BooleanFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean enabled;
    public final Function1 collector;


    public BooleanFlowCollector(Function1 collector, Continuation o) {
        super(2, o);
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Boolean. Any other type fails the cast with a
        // ClassCastException, and null fails the unboxing with a NullPointerException.
        boolean z = (Boolean) obj;
        return ((BooleanFlowCollector) create(Boolean.valueOf(z), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        boolean booleanValue = (Boolean) obj;
        BooleanFlowCollector next = new BooleanFlowCollector(collector, completion);
        // The flag lives on the new instance only, and invokeSuspend on that instance reads it.
        next.enabled = booleanValue;
        return next;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.rethrowFailure(obj);

        if (enabled)
            collector.invoke(Loading.INSTANCE);

        return Unit.INSTANCE;
    }
}
