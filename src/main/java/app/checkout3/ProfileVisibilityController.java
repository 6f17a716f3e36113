/*
 * Exposes a Boolean visibilityState, false until observeProfile runs; that method starts a
 * collection in the given scope whose ObserveProfileContinuation sets the state to true whenever
 * the received Profile is null.
 */
package app.checkout3;

import app.checkout.ProfileFlowHolder;
import com.seltavan.common.CoroutineUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class ProfileVisibilityController implements CartPricing {
    public final ProfileFlowHolder observeProfileUseCase;
    public final MutableStateFlow visibilityState;

    public ProfileVisibilityController(ProfileFlowHolder profileFlowHolder) {
        AbstractUntypedDecoder.checkParameterNotNull(profileFlowHolder, "observeProfileUseCase");
        this.observeProfileUseCase = profileFlowHolder;
        this.visibilityState = StateFlowFactory.create(Boolean.FALSE);
    }

    public final void observeProfile(CoroutineScope verifyEmailCoroutine) {
        // Passes a ProductFetchContinuation built from this controller to collectInScope together
        // with the scope and the lambda.
        CoroutineUtilsKt.collectInScope(new ProductFetchContinuation(this), verifyEmailCoroutine, new ObserveProfileContinuation(this, null));
    }
}
