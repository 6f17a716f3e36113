/*
 * Suspend lambda that runs with a CoroutineScope argument and passes the captured flow, wrapped in
 * ReturnTaskCoroutine, to CoroutineUtilsKt.collectInScope along with a new ActivityCheckJob.
 * Unlike the other wiring lambdas in this package, the consumer here also receives the scope
 * itself, besides the ActivityHost.
 */
package app.help;

import com.seltavan.common.CoroutineUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import host.ActivityHost;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import utils.StringUtilsKt;

public final class ObserveRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $flow;
    public final ActivityHost $handler;
    /**
     * Receives the scope through create. invokeSuspend reads it back and uses it twice: as the
     * collection scope and as the first argument of ActivityCheckJob.
     */
    public Object L$0;

    public ObserveRequestCoroutine(Flow flowArray, ActivityHost activityHost, Continuation continuation) {
        super(2, continuation);
        this.$flow = flowArray;
        this.$handler = activityHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveRequestCoroutine observeRequestCoroutine = new ObserveRequestCoroutine(this.$flow, this.$handler, continuation);
        observeRequestCoroutine.L$0 = obj;
        return observeRequestCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveRequestCoroutine observeRequestCoroutine = (ObserveRequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeRequestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The inner lambdas get a null continuation; each builds a new instance with a real
        // continuation through create when invoked.
        CoroutineUtilsKt.collectInScope(new ReturnTaskCoroutine(this.$flow, null), coroutineScope, new ActivityCheckJob(coroutineScope, this.$handler, null));
        return Unit.INSTANCE;
    }
}
