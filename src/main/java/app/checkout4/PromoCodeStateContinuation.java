/*
 * Recomputes the promo-code step each time a Profile and ProductBundle pair arrives and posts it
 * to the PromoCodeViewModel state flow, then posts the bundle's resolved requirement to the
 * checkout's requirement state. The chosen state depends on whether a bundle is selected, whether
 * it is free, which auth requirement the profile still has, and whether a saved promo code exists.
 */
package app.checkout4;

import androidx.datastore.preferences.protobuf.NoBranchMatchedException;
import app.checkout6.AuthRequirement;
import app.checkout6.PromoCodeApplied;
import app.checkout6.PromoCodeInput;
import app.checkout6.PromoCodeItemData;
import app.checkout6.PromoCodeViewModel;
import app.checkout6.RequiresVerification;
import app.checkout6.SelectBundle;
import checkout.ProductRequirementResolver;
import app.model.ProductBundle;
import app.model.Profile;
import app.model.VerificationStatus;
import app.payment4.PaymentScreensKt;
import app.ui.host.ValidationState;
import app.ui.input.TextFieldState;
import app.ui.input.Valid;
import com.bumptech.glide.PromoCodeItemState;
import et.KProperty;
import kotlin.Pair;
import kotlin.Unit;
import nv.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import tp.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class PromoCodeStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The pair of the current run, stored by create.
     */
    public Object L$0;
    public final CheckoutViewModel this$0;

    public PromoCodeStateContinuation(CheckoutViewModel checkoutViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = checkoutViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PromoCodeStateContinuation promoCodeStateContinuation = new PromoCodeStateContinuation(this.this$0, continuation);
        promoCodeStateContinuation.L$0 = obj;
        return promoCodeStateContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a new instance; the body has no suspension point, so Unit is
        // returned right away.
        PromoCodeStateContinuation promoCodeStateContinuation = (PromoCodeStateContinuation) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        promoCodeStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentScreensKt.rethrowFailure(obj);
        Pair pair = (Pair) this.L$0;
        Profile profile = (Profile) pair.first;
        ProductBundle productBundle = (ProductBundle) pair.second;
        // The cast fails unless promoCodeStepHolder is a PromoCodeViewModel.
        PromoCodeViewModel promoCodeViewModel = (PromoCodeViewModel) this.this$0.promoCodeStepHolder;
        KProperty[] delegatedProperties = PromoCodeViewModel.delegatedProperties;
        String str = (String) promoCodeViewModel.savedPromoCode.getValue(promoCodeViewModel, delegatedProperties[0]);
        SelectBundle selectBundle = SelectBundle.INSTANCE;
        PromoCodeItemData promoCodeItemData = null;
        if (productBundle != null) {
            // A free bundle leaves the data null, so null is what gets posted below.
            if (!productBundle.isFree()) {
                if (profile != null) {
                    AuthRequirement j = PromoCodeViewModel.getAuthRequirement(profile);
                    // A non-null auth requirement for the profile takes precedence over any saved
                    // code.
                    if (j != null) {
                        promoCodeItemData = PromoCodeViewModel.requirementState(j);
                    } else if (str != null) {
                        // Cancels any running promo-code job before the saved code is reapplied.
                        Job job = promoCodeViewModel.job;
                        if (job != null) {
                            job.cancel(null);
                        }
                        promoCodeViewModel.savedPromoCode.setValue(str, delegatedProperties[0]);
                        PromoCodeItemData promoCodeItemData2 = (PromoCodeItemData) promoCodeViewModel.stateFlow.getValue();
                        // A blank saved code, such as "   ", resets the step to its initial state
                        // instead of filling the field.
                        if (!StringsKt.isBlank(str)) {
                            if (promoCodeItemData2 != null) {
                                PromoCodeItemState promoCodeItemState = promoCodeItemData2.promoCodeItemState;
                                // An applied code, a verification request and SelectBundle all
                                // keep their current state.
                                if (!(promoCodeItemState instanceof PromoCodeApplied)) {
                                    if (promoCodeItemState instanceof PromoCodeInput) {
                                        // Example: an input field showing "" with saved code
                                        // "SAVE10" becomes a copy of that field whose text is
                                        // "SAVE10".
                                        promoCodeItemState = new PromoCodeInput(TextFieldState.copy$default(((PromoCodeInput) promoCodeItemState).textFieldState, null, false, str, 3));
                                    } else if (!(promoCodeItemState instanceof RequiresVerification)) {
                                        if (!Intrinsics.areEqual(promoCodeItemState, selectBundle)) {
                                            // Any other state type is not expected and throws.
                                            throw new NoBranchMatchedException(0, 0);
                                        }
                                        promoCodeItemState = promoCodeItemData2.promoCodeItemState;
                                    }
                                }
                                // The step's existing validation state is carried over unchanged.
                                promoCodeItemData = new PromoCodeItemData(promoCodeItemData2.stepValidationState, promoCodeItemState);
                            } else {
                                // With no prior state, a fresh unvalidated input field holding the
                                // saved code is built with an InitialOrError validation state.
                                promoCodeItemData = new PromoCodeItemData(ValidationState.InitialOrError, new PromoCodeInput(new TextFieldState(Valid.unvalidated, true, str)));
                            }
                        } else {
                            promoCodeItemData = PromoCodeViewModel.initialState();
                        }
                    } else {
                        // No saved code at all also resets to the initial state.
                        promoCodeItemData = PromoCodeViewModel.initialState();
                    }
                } else {
                    // A missing profile maps to the SignIn requirement state.
                    promoCodeItemData = PromoCodeViewModel.requirementState(AuthRequirement.SignIn);
                }
            }
            // Posted on every bundle path, including the null from a free bundle.
            promoCodeViewModel.stateFlow.postState(promoCodeItemData);
        } else {
            // Without a bundle, only a profile with a verified email and a Verified phone status
            // gets the SelectBundle state.
            if (profile != null && profile.isEmailVerified() && profile.phoneVerificationStatus == VerificationStatus.Verified) {
                promoCodeItemData = new PromoCodeItemData(ValidationState.InitialOrError, selectBundle);
                promoCodeViewModel.stateFlow.postState(promoCodeItemData);
            } else if (profile != null) {
                AuthRequirement j2 = PromoCodeViewModel.getAuthRequirement(profile);
                if (j2 != null) {
                    // If the profile has no auth requirement left, null is posted.
                    promoCodeItemData = PromoCodeViewModel.requirementState(j2);
                }
                promoCodeViewModel.stateFlow.postState(promoCodeItemData);
            } else {
                // No profile gives the SignIn requirement, as in the bundle case.
                promoCodeItemData = PromoCodeViewModel.requirementState(AuthRequirement.SignIn);
                promoCodeViewModel.stateFlow.postState(promoCodeItemData);
            }
        }
        // Requirement resolution runs only when a bundle is selected; without one,
        // requirementState keeps its previous value.
        if (productBundle != null) {
            CheckoutViewModel checkoutViewModel = this.this$0;
            checkoutViewModel.requirementState.postState(((ProductRequirementResolver) checkoutViewModel.promoRulesHelper).resolveRequirement(productBundle, profile, false));
        }
        return Unit.INSTANCE;
    }
}
