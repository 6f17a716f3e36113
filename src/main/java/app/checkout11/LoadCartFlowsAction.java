/*
 * Suspend lambda run by CartViewModel.loadCart. It turns the captured cart item list into a
 * FlowBranch over those flows, and SetButtonsEnabledAction receives that branch's emissions.
 */
package app.checkout11;

import java.util.Collection;
import java.util.List;

import app.auth.FlowBranch;
import collections.ListOps;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.payment4.PaymentScreensKt;

public final class LoadCartFlowsAction extends SuspendLambda implements Function1<Object, Object> {
    public final /* synthetic */ List $cartItems;

    public LoadCartFlowsAction(List list, Continuation continuation2) {
        super(1, continuation2);
        this.$cartItems = list;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new LoadCartFlowsAction(this.$cartItems, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        // create builds a new instance bound to the caller's continuation, and the body runs on it
        // at once.
        return ((LoadCartFlowsAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Collection flows = (Collection) ListOps.toList((Iterable) this.$cartItems);
        // Every element must be a Flow, because storing anything else into the Flow[] throws
        // ArrayStoreException. An empty list gives an empty array.
        Flow[] flowArr = (Flow[]) flows.toArray(new Flow[0]);
        return new FlowBranch(flowArr, 17);
    }
}
