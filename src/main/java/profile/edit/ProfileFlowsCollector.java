/*
 * Builds the flow that tells whether the profile edit form can be saved. It combines the view
 * model's image state, the three field validation states and the country selection. create and
 * invoke only make a fresh instance and run invokeSuspend, which returns the combined flow instead
 * of Unit.
 */
package profile.edit;

import app.payment4.PaymentScreensKt;
import app.ui.input.Invalid;
import app.ui.input.Empty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function1;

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

    /**
     * Example: if no field is Invalid, none is Empty and the image is unchanged, a selection with
     * countryChanged true gives true. Any Invalid field gives false. A null image or a null
     * country counts as unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        // Combines the profile, the three field validations and the country selection
        ProfileViewModel viewModel = this.viewModel;
        // Savable when no field is invalid and something changed: a field edited (its checks passed,
        // Empty; a loaded field is not checked yet), the image or the country.
        return FlowKt.combine(viewModel.profileState, viewModel.firstNameValidation, viewModel.lastNameValidation, viewModel.usernameValidation,
            viewModel.countryState, (image, first, last, username, country, continuation) -> Boolean.valueOf(
                !(first.validationState instanceof Invalid || last.validationState instanceof Invalid || username.validationState instanceof Invalid)
                && (first.validationState instanceof Empty || last.validationState instanceof Empty || username.validationState instanceof Empty
                    || (image != null && image.imageChanged) || (country != null && country.countryChanged))));
    }
}
