/*
 * Starts one collection in the scope given to create, pairing a ReturnHostCoroutine that wraps the
 * captured flow with an OpenPlayStoreCoroutine bound to the activity. Both objects are created
 * with a null continuation and carry only the flow or the activity.
 */
package app.help;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import app.payment4.PaymentScreensKt;
import com.seltavan.common.CoroutineUtilsKt;

public final class CollectShareTextLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final activity.Activity $activity;
    public final Flow $flow;
    /**
     * Set by create to the receiver; invokeSuspend casts it to CoroutineScope, so invoke must be
     * given a scope as its first argument and a continuation as its second.
     */
    public Object value;

    public CollectShareTextLambda(
        Flow flowArray,
        activity.Activity activity,
        Continuation continuation2
    ) {
        super(2, continuation2);
        this.$flow = flowArray;
        this.$activity = activity;
    }

    @Override
    public final Continuation create(
        Object obj,
        Continuation continuation2
    ) {
        CollectShareTextLambda continuation3 = new CollectShareTextLambda(this.$flow, this.$activity, continuation2);
        continuation3.value = obj;
        return continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectShareTextLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // invokeSuspend never suspends; it returns Unit once collectInScope returns.
        CoroutineUtilsKt.collectInScope(new ReturnHostCoroutine(this.$flow, null), coroutineScope, new OpenPlayStoreCoroutine(this.$activity, null));
        return Unit.INSTANCE;
    }
}
