/*
 * Drives the cart's bottom-button state, held in a MutableStateFlow of BottomButtonsState that
 * starts with all four flags false and BUY_NOW. loadCart starts two collections in the given
 * scope. The cart item flows feed SetButtonsEnabledAction. The repository's cart state feeds
 * UpdateButtonsAction, which picks the button action.
 */
package app.checkout11;

import app.checkout.CartRepositoryHolder2;
import checkout5.BottomButtonsState;
import app.checkout12.ButtonAction;
import com.seltavan.common.CoroutineUtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowFactory;
import java.util.List;
import tp.AbstractUntypedDecoder;
import kotlinx.coroutines.CoroutineScope;

public final class CartViewModel {
    public final CartRepositoryHolder2 observeCartState;
    public final MutableStateFlow state;

    /**
     * The holder must be non-null; ReadCartStateAction later reads its cartRepository.
     */
    public CartViewModel(CartRepositoryHolder2 observeCartStateUseCase) {
        AbstractUntypedDecoder.checkParameterNotNull(observeCartStateUseCase, "observeCartStateUseCase");
        this.observeCartState = observeCartStateUseCase;
        ButtonAction buttonAction = ButtonAction.BUY_NOW;
        this.state = StateFlowFactory.create(new BottomButtonsState(false, false, false, false, buttonAction));
    }

    public final void loadCart(CoroutineScope scope, List cartItems) {
        CoroutineUtilsKt.launchCollect(new LoadCartFlowsAction(cartItems, null), scope, new SetButtonsEnabledAction(this, null));
        MutableStateFlow mutableStateFlow;
        Object value;
        BottomButtonsState bottomButtonsState;
        // The loop reads, copies and calls compareAndSet. If another collector changed the state
        // between getValue and compareAndSet, the copy is rebuilt from the newer value instead of
        // overwriting it.
        do {
            mutableStateFlow = this.state;
            value = mutableStateFlow.getValue();
            bottomButtonsState = (BottomButtonsState) value;
        } while (!mutableStateFlow.compareAndSet(value, BottomButtonsState.copy$default(bottomButtonsState, false, true, false, true, null, 17)));
        CoroutineUtilsKt.launchCollect(new ReadCartStateAction(this, null), scope, new UpdateButtonsAction(this, null));
    }
}
