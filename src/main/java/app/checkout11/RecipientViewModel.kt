/*
 * Holds the recipient details view state and drives recipient loading and creation. initialize
 * must run first: it stores the scope that submitRecipient later needs. On every auth state
 * emission, it replaces any running load job with a fresh loadRecipient. Every state change uses a
 * compare-and-set loop, so the writers here and in loadRecipient can interleave without losing
 * each other's fields.
 */
package app.checkout11

import app.checkout.ImageLoader
import app.checkout.RecipientHolder
import app.checkout.RecipientLoader
import app.checkout12.CheckoutFlags
import app.model.Product
import checkout5.RecipientDetailsViewsState
import com.seltavan.common.collectInScope
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import recipient.input.Recipient as LastRecipientInfo
import recipient.input.SingleInput
import recipient.input.RecipientPhoneNumber

class RecipientViewModel(
    val addRecipientUseCase: RecipientHolder,
    val observeUserAuthState: ImageLoader,
    val getDefaultRecipientUseCase: RecipientLoader,
) {

    /**
     * Set by initialize and read by submitRecipient, which throws NullPointerException if it is
     * still null.
     */
    @Volatile
    var requestSupplier: CoroutineScope? = null
    /**
     * The current recipient load job, cancelled before each new one so that only the latest auth
     * state loads.
     */
    @Volatile
    var stateFlowFactory: Job? = null

    /**
     * Starts with the checkbox enabled but hidden and without validation, and with both visibility
     * flags false.
     */
    private val _state = MutableStateFlow(
        RecipientDetailsViewsState(
            CheckoutFlags(isValidationEnabled = false, isEnabled = true, isVisible = false),
            false,
            false
        )
    )
    val state: MutableStateFlow<RecipientDetailsViewsState> get() = _state

    fun initialize(
        scope: CoroutineScope,
        productId: String,
        onStart: () -> Unit,
        onRecipientLoaded: (LastRecipientInfo) -> Unit,
        onAuthStateChanged: (Any?) -> Unit
    ) {
        requestSupplier = scope
        onStart()
        clearError()

        (suspend { observeUserAuthState() }).collectInScope(scope) { authState ->
            onAuthStateChanged(authState)
            stateFlowFactory?.cancel()
            stateFlowFactory = scope.launch {
                loadRecipient(this@RecipientViewModel, productId, onRecipientLoaded)
            }
        }
    }

    fun setSwitchEnabled(checked: Boolean) {
        val ref = _state
        var value: RecipientDetailsViewsState
        do {
            value = ref.value
            // Derived inside the loop so that each retry copies the latest flags.
            val newFlags = value.saveDetailsCheckBoxState.copy(isEnabled = checked)
                
        } while (!ref.compareAndSet(value, RecipientDetailsViewsState(newFlags, value.signInViewVisibility, value.useAnotherRecipientButtonVisibility)))
    }

    /**
     * Sets useAnotherRecipientButtonVisibility back to false, undoing what loadRecipient sets.
     */
    fun clearError() {
        val ref = _state
        var value: RecipientDetailsViewsState
        do {
            value = ref.value
        } while (!ref.compareAndSet(value, RecipientDetailsViewsState(value.saveDetailsCheckBoxState, value.signInViewVisibility, false)))
    }

    fun submitRecipient(
        product: Product,
        recipientIdentifierUserInput: String,
        recipientAddressExtraInfo: String?,
        recipientPhoneNumber: RecipientPhoneNumber?
    ) {
        val scope = requestSupplier!!
        scope.launchWithCallbacks {
            addRecipientUseCase.recipientRepository.createRecipient(
                SingleInput(product.id, false, product.name, recipientIdentifierUserInput, null, recipientAddressExtraInfo, recipientPhoneNumber)
            )
        }
    }
    
}
