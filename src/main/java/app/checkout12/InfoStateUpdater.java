/*
 * Recomputes the state of ProductBundleViewModel when a Profile arrives, and the Profile may be
 * null. isLoading is set from whether a profile is present, then isSubmitting chooses one of two
 * paths. When not submitting, it refreshes the validation, saving, loading, focus and promo state,
 * updates the recipient prefill and restarts the load job. When submitting, it only sets the
 * saving flag, copies the email and clears focus.
 */
package app.checkout12;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import app.model.Profile;
import recipient.RecipientIdentifierPrefillHelper;
import app.payment4.PaymentScreensKt;

/**
 * Suspend lambda that refreshes the state of ProductBundleViewModel when the Profile changes.
 */
public final class InfoStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object info;
    public final ProductBundleViewModel viewModel;

    public InfoStateUpdater(ProductBundleViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object info, Continuation continuation) {
        InfoStateUpdater lambda = new InfoStateUpdater(viewModel, continuation);
        lambda.info = info;
        return lambda;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((InfoStateUpdater) create((Profile) a, (Continuation) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PaymentScreensKt.rethrowFailure(result);
        Profile info = (Profile) this.info;
        // A non-null profile makes isLoading true. Every later flag reads this value, so it has to
        // be set first.
        viewModel.isLoading = info != null;
        if (!viewModel.isSubmitting) {
            MutableStateFlow validationState = viewModel.validationState;
            validationState.setValue(CheckoutFlags.copy((CheckoutFlags) validationState.getValue(), false, false, viewModel.isLoading, 3));
            MutableStateFlow savingState = viewModel.isSavingState;
            // Saving needs a selected bundle that is a promo free item while no profile is
            // present. For example, a bundle with isPromoFreeItem true and a null profile gives
            // true, and any profile gives false.
            boolean value = viewModel.selectedBundle != null && viewModel.selectedBundle.isPromoFreeItem(viewModel.isSubmitting) && !viewModel.isLoading;
            savingState.setValue(Boolean.valueOf(value));
            // Reads isSavingState back after the write above, so these two writes must stay in
            // this order. Loading is true only when neither saving nor a profile is present.
            viewModel.isLoadingState.setValue(Boolean.valueOf(!((Boolean) viewModel.isSavingState.getValue()).booleanValue() && !viewModel.isLoading));
            // Focus is true when saving is off or when a profile is present.
            viewModel.recipientIdentifierFieldStateHelper.setFocus(!((Boolean) viewModel.isSavingState.getValue()).booleanValue() || viewModel.isLoading);
            viewModel.isPromoState.setValue(Boolean.FALSE);
            // The prefill helper is called only when a country code is set, and it receives the
            // same isLoading value used above.
            if (viewModel.countryCode != null) {
                ((RecipientIdentifierPrefillHelper) viewModel.recipientIdentifierPrefillHelper).onValueChanged(viewModel.countryCode, viewModel.selectedBundle, viewModel.isLoading, viewModel.recipientIdentifierFieldStateHelper);
            }

            // Any earlier job is cancelled before its replacement is stored, so loadJob always
            // refers to the newest ValidationCoroutine launch.
            Job job = viewModel.loadJob;
            if (job != null) {
                job.cancel(null);
            }
            viewModel.loadJob = PaymentScreensKt.launchWithProgress(viewModel, null, null, new ValidationCoroutine(viewModel, info, null), 7);
        } else {
            // On the submitting path, saving is the inverse of isLoading, so it is true only when
            // the profile is null.
            viewModel.isSavingState.setValue(Boolean.valueOf(!viewModel.isLoading));
            if (info != null) {
                // The email is copied into the recipient field only when a profile exists, while
                // focus is cleared in both cases.
                viewModel.recipientIdentifierFieldStateHelper.updateText(info.email);
            }

            viewModel.recipientIdentifierFieldStateHelper.setFocus(false);
        }
        return Unit.INSTANCE;
    }

}
