/*
 * Suspending step with no input that returns a Flow over the view model's firstName, lastName,
 * email and phoneState flows, without collecting it. Each source is wrapped in a MappedFlow with
 * its own number, 9 to 12, and a FlowBranch with index 0 receives the four.
 */
package app.auth;

import flowops.MappedFlow;
import java.util.Collection;
import kotlin.Unit;
import collections.ListOps;
import collections.DescriptionBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import app.payment4.PaymentScreensKt;

public final class FlowCombinerLambda extends SuspendLambda implements Function1<Object, Object> {
    public final BillingInformationViewModel $viewModel;

    public FlowCombinerLambda(BillingInformationViewModel billingInformationViewModel, Continuation continuation2) {
        super(1, continuation2);
        this.$viewModel = billingInformationViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation2) {
        return new FlowCombinerLambda(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((FlowCombinerLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        MutableStateFlow mutableStateFlow = this.$viewModel.firstName;
        MutableStateFlow mutableStateFlow2 = this.$viewModel.lastName;
        MutableStateFlow mutableStateFlow3 = this.$viewModel.email;
        MutableStateFlow mutableStateFlow4 = this.$viewModel.phoneState;
        // Array order fixes each source's position, 0 for firstName through 3 for phoneState, and
        // FlowBranch passes the array on in that order.
        final Flow[] flowArrayArr = {new MappedFlow(mutableStateFlow, 9), new MappedFlow(mutableStateFlow2, 10), new MappedFlow(mutableStateFlow3, 11), new MappedFlow(mutableStateFlow4, 12)};
        // Collection.toArray with a zero-length array allocates a new Flow[] of the right size, so
        // FlowBranch gets a separate array holding the same four flows in the same order.
        Flow[] flows = (Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.listOf(flowArrayArr))).toArray(new Flow[0]);
        return new FlowBranch(flows, 0);
    }
}
