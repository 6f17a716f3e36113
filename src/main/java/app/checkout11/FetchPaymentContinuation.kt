package app.checkout11

import app.model.CustomerInfo
import app.model.ProductBundle
import app.model.UserValidationData
import app.ui.host.ValidationState
import kotlinx.coroutines.delay

internal suspend fun fetchPayment(
    function: (ValidationState) -> Unit,
    holder: EnterDetailsValidationHolder,
    bundle: ProductBundle,
    networkStateListener: () -> Any?,
    cardPayment: (CustomerInfo, ProductBundle) -> Unit,
) {
    // If validation or the cast below throws, Valid is never reported and cardPayment is not
    // called.
    function.invoke(ValidationState.InProgress)
    delay(500)
    // The listener's result must be UserValidationData, or a ClassCastException is thrown.
    val results: CustomerInfo = holder.validateUserUseCase(bundle.id, networkStateListener.invoke() as UserValidationData)
    function.invoke(ValidationState.Valid)
    cardPayment.invoke(results, bundle)
}
