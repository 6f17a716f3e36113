package app.checkout11;

import java.util.Collection;
import java.util.List;

import app.auth.FlowBranch;
import collections.ListOps;
import continuation.SuspendLambda;
import coroutines.Continuation2;
import flow.FlowArray;
import functions.Callback;
import lang.Unit;
import suspension.CoroutineSingletons;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that turns the captured cart item list into an array and wraps it in a
 * FlowBranch.
 */
public final class LoadCartFlowsAction extends SuspendLambda implements Callback {
    public final /* synthetic */ List $cartItems;

    public LoadCartFlowsAction(List list, Continuation2 continuation2) {
        super(1, continuation2);
        this.$cartItems = list;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new LoadCartFlowsAction(this.$cartItems, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((LoadCartFlowsAction) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Collection flows = (Collection) ListOps.toList((Iterable) this.$cartItems);
        // Every element must be a FlowArray, otherwise toArray throws ArrayStoreException.
        FlowArray[] flowArr = (FlowArray[]) flows.toArray(new FlowArray[0]);
        return new FlowBranch(flowArr, 17);
    }
}
