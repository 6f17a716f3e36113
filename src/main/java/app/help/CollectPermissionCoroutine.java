/*
 * Suspend lambda that runs with a CoroutineScope as its argument and connects the captured flow to
 * permission handling. It wraps the flow in FlowProviderFourJob and passes that, the scope and a
 * new AwaitPermissionCoroutine for the captured PermissionState to
 * CoroutineUtilsKt.collectInScope, then returns Unit.
 */
package app.help;

import com.seltavan.common.CoroutineUtilsKt;
import com.google.accompanist.permissions.PermissionState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import utils.StringUtilsKt;

public final class CollectPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $flow;
    public final PermissionState $permissionState;
    /**
     * Holds the scope passed to invoke. create stores it here because invokeSuspend receives only
     * the resume value.
     */
    public Object L$0;

    public CollectPermissionCoroutine(Flow flowArray, PermissionState permissionState, Continuation continuation) {
        super(2, continuation);
        this.$flow = flowArray;
        this.$permissionState = permissionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectPermissionCoroutine collectPermissionCoroutine = new CollectPermissionCoroutine(this.$flow, this.$permissionState, continuation);
        collectPermissionCoroutine.L$0 = obj;
        return collectPermissionCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a CoroutineScope argument; the result of invokeSuspend is discarded
        // and Unit is returned.
        CollectPermissionCoroutine collectPermissionCoroutine = (CollectPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collectPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        StringUtilsKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Both inner lambdas get a null continuation. When invoked, their create builds a fresh
        // instance with the continuation given at that time.
        CoroutineUtilsKt.collectInScope(new FlowProviderFourJob(this.$flow, null), coroutineScope, new AwaitPermissionCoroutine(this.$permissionState, null));
        return Unit.INSTANCE;
    }
}
