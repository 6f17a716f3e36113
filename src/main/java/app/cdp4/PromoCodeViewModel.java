package app.cdp4;

import app.checkout.ProductLoader2;
import app.checkout.ProfileFlowHolder;
import app.model.PromoCode;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PromoCodeViewModel implements PromoViewModelContract {

    public final ProfileFlowHolder profileUseCase;

    public CoroutineScope pendingJob;

    public final MutableStateFlow state;

    /**
     * getBundleUseCase is checked non-null but not kept; only the profile holder is stored.
     */
    public PromoCodeViewModel(ProductLoader2 getBundleUseCase, ProfileFlowHolder observeProfileUseCase) {
        tp.d_2.s0(getBundleUseCase, "getBundleUseCase");
        tp.d_2.s0(observeProfileUseCase, "observeProfileUseCase");
        this.profileUseCase = observeProfileUseCase;
        this.state = StateFlowKt.MutableStateFlow(null);
    }

    /** Follows the signed-in profile: each change resolves what it still has to verify. */
    @Override
    public final void initialize(CoroutineScope scope) {
        this.pendingJob = scope;
        FlowKt.launchIn(FlowKt.onEach(profileUseCase.getProfileFlow(), new ResolveVerificationTypeLambda(this, null)), scope);
    }

    /** An applied code shows with the payment's currency; removing it lets a code be added again. */
    @Override
    public final void updatePromoCode(PromoCode promoCode, String currencySymbol) {
        state.setValue(promoCode != null ? new PromoCodeApplied(promoCode, currencySymbol) : AddPromoCode.instance);
    }

}
