package profile.edit;

import app.auth.FlowBranch;
import app.coroutine3.IndexedFlow;
import app.payment4.PaymentScreensKt;
import java.util.Collection;
import kotlin.Unit;
import collections.ListOps;
import collections.DescriptionBase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import tv.o0_2;
import kotlin.jvm.functions.Function1;

/**
 * Builds and returns the combined profile-screen flow. Nothing is collected here and the body
 * never suspends.
 */
public final class ProfileFlowsCollector extends SuspendLambda implements Function1<Object, Object> {
    public final ProfileViewModel viewModel;

    public ProfileFlowsCollector(ProfileViewModel profileViewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = profileViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProfileFlowsCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ProfileFlowsCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Combines the profile, the three field validations and the country selection
        Flow[] flows = new Flow[3];
        ProfileViewModel viewModel = this.viewModel;
        MutableStateFlow profileState = viewModel.profileState;
        flows[0] = new IndexedFlow(profileState, 17);
        // Validations are listed as first name, last name, then username. Together with the order
        // of flows, this fixes each source's position in what FlowBranch receives.
        Flow[] validationFlows = (Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.asIterable(new o0_2[]{viewModel.firstNameValidation, viewModel.lastNameValidation, viewModel.usernameValidation})))
                .toArray(new Flow[0]);
        flows[1] = new FlowBranch(validationFlows, 13);
        flows[2] = new IndexedFlow(viewModel.countryState, 16);
        Flow[] allFlows = (Flow[]) ((Collection) ListOps.toList((Iterable) DescriptionBase.asIterable(flows))).toArray(new Flow[0]);
        return new FlowBranch(allFlows, 12);
    }
}
