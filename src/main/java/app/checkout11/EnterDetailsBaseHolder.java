/*
 * Pairs the shared validation holder with an enter-details state flow that starts at
 * InitialOrError with a null second field; nothing in this class changes the state after
 * construction.
 */
package app.checkout11;

import app.checkout12.EnterDetailsStepState;
import app.ui.host.ValidationState;

public final class EnterDetailsBaseHolder {
    public final EnterDetailsValidationHolder validationHolder;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public EnterDetailsBaseHolder(EnterDetailsValidationHolder enterDetailsValidationHolder) {
        tp.d_2.s0(enterDetailsValidationHolder, "enterDetailsStepValidationCommonLogicHolder");
        this.validationHolder = enterDetailsValidationHolder;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new EnterDetailsStepState(ValidationState.InitialOrError, null));
    }


}
