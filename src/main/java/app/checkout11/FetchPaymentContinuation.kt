/*
 * Runs the validation step before a card payment: it reports progress, builds the customer info
 * from the validation data, reports success and hands the result on. The continuation class wraps
 * this as a coroutine launch block and ignores the scope it receives.
 */
package app.checkout11

import app.model.CustomerInfo
import app.model.ProductBundle
import app.model.UserValidationData
import app.ui.host.ValidationState
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun fetchPayment(
    function: (ValidationState) -> Unit,
    holder: EnterDetailsValidationHolder,
    bundle: ProductBundle,
    networkStateListener: () -> Any?,
    cardPayment: (CustomerInfo, ProductBundle) -> Unit,
) {
    function.invoke(ValidationState.InProgress)
    delay(500)
    // The listener's result must be a UserValidationData or the cast throws; any exception here
    // means the callback never receives Valid and stays at InProgress.
    val results: CustomerInfo = holder.validateUserUseCase.validationRepository.buildResult(bundle.id, networkStateListener.invoke() as UserValidationData)
    function.invoke(ValidationState.Valid)
    cardPayment.invoke(results, bundle)
}

/** fetchPayment as the validation's launch block (ValidateAndSubmitLambda builds it). */
internal class FetchPaymentContinuation(
    private val function: (ValidationState) -> Unit,
    private val holder: EnterDetailsValidationHolder,
    private val bundle: ProductBundle,
    private val networkStateListener: () -> Any?,
    private val cardPayment: (CustomerInfo, ProductBundle) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchPayment(function, holder, bundle, networkStateListener, cardPayment)
}
