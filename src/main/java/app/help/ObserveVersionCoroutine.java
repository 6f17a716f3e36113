/*
 * Suspend lambda that runs with a CoroutineScope argument and connects the captured flow to email
 * sending. The flow is wrapped in ReturnHostCoroutine and passed to
 * CoroutineUtilsKt.collectInScope along with a new ApplyVersionInfoCoroutine, which calls
 * ComponentsKt.sendEmail for each EmailData it is invoked with.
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

public final class ObserveVersionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $flow;
    public final ActivityHost $handler;
    /**
     * Scope stored by create; invokeSuspend reads it once and hands it to collectInScope.
     */
    public Object L$0;

    public ObserveVersionCoroutine(Flow flowArray, ActivityHost activityHost, Continuation continuation) {
        super(2, continuation);
        this.$flow = flowArray;
        this.$handler = activityHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveVersionCoroutine observeVersionCoroutine = new ObserveVersionCoroutine(this.$flow, this.$handler, continuation);
        observeVersionCoroutine.L$0 = obj;
        return observeVersionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope argument; the result of invokeSuspend is dropped and
        // Unit is returned.
        ObserveVersionCoroutine observeVersionCoroutine = (ObserveVersionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeVersionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The captured ActivityHost is passed on, and create carries it into every
        // ApplyVersionInfoCoroutine instance derived from this one.
        CoroutineUtilsKt.collectInScope(new ReturnHostCoroutine(this.$flow, null), coroutineScope, new ApplyVersionInfoCoroutine(this.$handler, null));
        return Unit.INSTANCE;
    }
}
