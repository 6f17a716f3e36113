/*
 * Suspend lambda that bundles the payment details view model's phone number and bank form state
 * flows into one FlowBranch. Each flow is wrapped in an IndexedFlow with its own integer tag, then
 * the pair is copied through a list into a fresh array before being handed over.
 * PaymentDetailsViewModel.onInitialize passes it to showWithCallbacks together with
 * UpdateBooleanStateLambda.
 */
package checkout2;

import app.coroutine3.IndexedFlow;

import app.auth.FlowBranch;

import collections.DescriptionBase;

import collections.ListOps;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;

import app.payment4.PaymentScreensKt;

public final class BuildFlowsLambda extends SuspendLambda implements Function1<Object, Object> {
    public final PaymentDetailsViewModel viewModel;

    public BuildFlowsLambda(PaymentDetailsViewModel paymentDetailsViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.viewModel = paymentDetailsViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new BuildFlowsLambda(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((BuildFlowsLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Flow[] flows = new Flow[2];
        PaymentDetailsViewModel paymentDetailsViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = paymentDetailsViewModel.phoneNumberState;
        // The phone flow comes first and the bank form flow second; the tag values are passed
        // through as they stand.
        flows[0] = new IndexedFlow(mutableStateFlow, 28);
        flows[1] = new IndexedFlow(paymentDetailsViewModel.bankFormState, 29);
        // The array goes through asList and toList and back to an array, giving a new Flow[] with
        // the same two elements in the same order.
        Flow[] flowArray = (Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.asList(flows))).toArray(new Flow[0]);
        return new FlowBranch(flowArray, 4);
    }
}
