/*
 * Holds the order summary use case next to a package-selection state flow that starts at
 * InitialOrError, with an empty string and null in its other three fields.
 */
package app.checkout11;

import app.checkout.ValidationItemsBuilder;
import app.ui.host.ValidationState;

public final class OrderSummaryHolder {
    public final ValidationItemsBuilder getOrderSummaryInfoUseCase;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public OrderSummaryHolder(ValidationItemsBuilder validationItemsBuilder) {
        tp.d_2.s0(validationItemsBuilder, "getOrderSummaryInfoUseCase");
        this.getOrderSummaryInfoUseCase = validationItemsBuilder;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PackageSelectionStepState(null, ValidationState.InitialOrError, "", null, null));
    }
}
