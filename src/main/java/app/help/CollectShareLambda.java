/*
 * Starts, in the scope passed to create, the collection that shares text: collectInScope gets a
 * RecipientsFlowLambda that returns the captured flow and a ShareTextLambda bound to the activity.
 * ShareTextLambda's invoke casts each value it receives to String, so the flow must emit strings,
 * and a non-string value ends in a ClassCastException there.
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

public final class CollectShareLambda
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final activity.Activity $activity;
    public final Flow $flow;
    /**
     * Holds the receiver passed to create, read back in invokeSuspend as the CoroutineScope.
     */
    public Object value;

    public CollectShareLambda(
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
        CollectShareLambda continuation3 = new CollectShareLambda(this.$flow, this.$activity, continuation2);
        continuation3.value = obj;
        return continuation3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectShareLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        // Nothing here suspends, so this returns Unit as soon as collectInScope returns.
        CoroutineUtilsKt.collectInScope(new RecipientsFlowLambda(this.$flow, null), coroutineScope, new ShareTextLambda(this.$activity, null));
        return Unit.INSTANCE;
    }
}
