package app.cdp4;

import app.checkout.ProductLoader2;
import app.checkout.ProfileFlowHolder;
import kotlinx.coroutines.CoroutineScope;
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

}
