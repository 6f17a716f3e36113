/*
 * Holds the enter-details state, starting at InitialOrError with a null second field, and drives
 * validation when the quantity changes. updateQuantity first records the new quantity, then starts
 * validation through the shared EnterDetailsValidationHolder, passing its callbacks and a flow
 * built from the product bundle.
 */
package app.checkout11;

import app.auth2.ResultCallback;
import app.callbacks.DispatchLambda;
import app.checkout12.RecipientLoaderContinuation;
import app.model.ProductBundle;
import app.ui.host.ValidationState;
import java.util.List;

public final class EnterDetailsStateHolder {
    public final EnterDetailsValidationHolder validationHolder;
    public final kotlinx.coroutines.flow.MutableStateFlow state;

    public EnterDetailsStateHolder(EnterDetailsValidationHolder enterDetailsValidationHolder) {
        tp.d_2.s0(enterDetailsValidationHolder, "enterDetailsStepValidationCommonLogicHolder");
        this.validationHolder = enterDetailsValidationHolder;
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new RecipientLoaderContinuation(ValidationState.InitialOrError, null));
    }

    public final void updateQuantity(Integer quantity, ProductBundle productBundle, kotlinx.coroutines.CoroutineScope scope, List list, kotlin.jvm.functions.Function1 onLoading, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function0 onFailure) {
        Object value;
        tp.d_2.s0(productBundle, "productBundle");

        // Retries until the swap succeeds; the copy keeps the current validation state and
        // replaces only the quantity, which may be null.
        do {
            value = this.state.getValue();
        } while (!this.state.compareAndSet(value, RecipientLoaderContinuation.copy$default((RecipientLoaderContinuation) value, null, quantity, 1)));

        // onResult is wrapped in ResultCallback to fill validate's two-argument onEvent slot, and
        // DispatchLambda(this, 22) becomes the submitter's state callback.
        this.validationHolder.validate(scope, list, new tv.g_2(productBundle, 0), onLoading, onSuccess, new ResultCallback(2, onResult), onFailure, new DispatchLambda(this, 22));
    }

}
