/*
 * Keeps the save checkbox state for a payment channel in a MutableStateFlow that starts Hidden.
 * observePaymentChannel starts a collection in the given scope whose lambda recomputes that state
 * for each Profile, setVisible shows the checkbox with a given check mark, and isVisible reads
 * back whether it is shown and checked.
 */
package app.checkout3;

import kotlin.NoWhenBranchMatchedException;

import app.checkout.ProfileFlowHolder;
import app.model.PaymentChannel;
import com.seltavan.common.CoroutineUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;

public final class PaymentVisibilityController implements CartViewModelDeps {
    public final ProfileFlowHolder observeProfileUseCase;
    public final MutableStateFlow visibilityState;

    public PaymentVisibilityController(ProfileFlowHolder profileFlowHolder) {
        AbstractUntypedDecoder.checkParameterNotNull(profileFlowHolder, "observeProfileUseCase");
        this.observeProfileUseCase = profileFlowHolder;
        this.visibilityState = StateFlowFactory.create(HiddenState.hidden);
    }

    public final void observePaymentChannel(CoroutineScope verifyEmailCoroutine, PaymentChannel paymentChannel) {
        AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
        // The scope is not null-checked; a ProductSyncContinuation built from this controller goes
        // to collectInScope alongside the scope and the per-Profile lambda.
        CoroutineUtilsKt.collectInScope(new ProductSyncContinuation(this), verifyEmailCoroutine, new ObservePaymentChannelContinuation(paymentChannel, this, null));
    }

    public final boolean isVisible() {
        // Hidden and Visible-unchecked both give false; any other SaveCheckboxState subtype throws
        // NoWhenBranchMatchedException.
        SaveCheckboxState saveCheckboxState = (SaveCheckboxState) this.visibilityState.getValue();
        if (AbstractUntypedDecoder.objectsEqual(saveCheckboxState, HiddenState.hidden)) {
            return false;
        }

        if (!(saveCheckboxState instanceof VisibleState)) {
            throw new NoWhenBranchMatchedException();
        }

        return ((VisibleState) saveCheckboxState).isChecked;
    }

    public final void setVisible(boolean isChecked) {
        this.visibilityState.setValue(new VisibleState(isChecked));
    }
}
