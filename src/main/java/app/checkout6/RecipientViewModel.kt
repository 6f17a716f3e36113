/*
 * Keeps the recipient step of checkout in sync. It fills the recipient identifier field from a
 * default recipient, adjusts the step's visibility flags when the recipient or product changes,
 * and records the entered text, country code and save-details choice in a SavedStateHandle. init
 * must run first, because both the coroutine scope and the saved-state handle come only from it.
 * The UI state flow starts null and every update here leaves a null state null, so these methods
 * change the state only after something else has set it.
 */
package app.checkout6

import androidx.lifecycle.SavedStateHandle
import com.seltavan.common.launchWithCallbacks
import app.coroutines.EmptyCoroutineScope
import app.coroutines.SavedStateProperty
import app.recipient.RecipientIdentifierFieldStateHelper
import app.useridentifier.UserIdentifierInputState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import app.model.Country2
import app.model.CustomerInfo
import app.model.OrderSummaryInfo
import app.model.Product
import app.model.ProductType
import app.model.Profile
import recipient.input.Recipient
import app.checkout11.EnterDetailsBaseHolder
import app.checkout.CountryAccessor
import app.checkout.CountryLoader
import app.checkout.ProductSearchHolder
import app.checkout.RecipientHolder
import app.checkout.RecipientLoader
import app.checkout.ValidationItemsBuilder

class RecipientViewModel(
    val recipientIdentifierFieldStateHelper: RecipientIdentifierFieldStateHelper,
    val getDefaultRecipientUseCase: RecipientLoader,
    val getCountryUseCase: CountryAccessor,
    val getSelectedCountryUseCase: CountryLoader,
    val getProductInfoGifImageUrlUseCase: ProductSearchHolder,
    val onePageCheckoutEnterDetailsStepValidationHelper: EnterDetailsBaseHolder,
    val getOrderSummaryInfoUseCase: ValidationItemsBuilder,
    val applicationScope: EmptyCoroutineScope,
    val addRecipientUseCase: RecipientHolder,
) : BillingStepListener {

    val uiState: MutableStateFlow<RecipientStepData?> = MutableStateFlow(null)

    /**
     * Set only by init. onRecipientChanged throws UninitializedPropertyAccessException if it
     * reaches the launch before init has run.
     */
    lateinit var scope: CoroutineScope

    var savedStateHandle: SavedStateHandle? = null

    /**
     * Holds the last prefill launch so that a later recipient change can cancel it.
     */
    @Volatile
    var pendingJob: Job? = null

    /**
     * Returned as-is by selectedAccount; null means no account is cached.
     */
    @Volatile
    var recipientCache: CustomerInfo? = null

    override fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle) {
        this.scope = scope
        this.savedStateHandle = savedStateHandle
    }

    override fun selectedAccount(): CustomerInfo? = recipientCache

    /**
     * Delegates to the field helper, so the identifier includes the dial code rather than being
     * the raw saved text.
     */
    override fun recipientIdentifier(): String = recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode()

    /**
     * Each property reads the handle through a lambda that uses !!, so any delegated property
     * below throws NullPointerException if that lambda runs before init.
     */
    val savedTextState             = SavedStateProperty("SAVED_RECIPIENT_TEXT") { savedStateHandle!! }
    val savedCountryCodeState      = SavedStateProperty("SAVED_RECIPIENT_COUNTRY_CODE") { savedStateHandle!! }
    val savedCheckedState          = SavedStateProperty("SAVED_SAVE_RECIPIENT_DETAILS_CHECKED") { savedStateHandle!! }

    private var savedText: String? by savedTextState
    private var savedCountryCode: String? by savedCountryCodeState
    private var savedSaveRecipientDetailsChecked: Boolean? by savedCheckedState

    /**
     * If the input has no country code, the field is updated with a null country. If the code is
     * present but getCountry returns null for it, the country falls back to the selected one from
     * CountryLoader. The user text is saved even when null, but the saved country code is
     * overwritten only when a country was found, so an earlier saved code otherwise survives.
     */
    suspend fun loadDefaultRecipient(input: Recipient) {
        var country: Country2? = null
        val code = input.recipientIdentifierCountryCode
        if (code != null) {
            country = getCountryUseCase.countryRepository.getCountry(code)
            if (country == null) {
                country = getSelectedCountryUseCase.loadCountry()
            }
        }

        val userInput = input.recipientIdentifierUserInput
        recipientIdentifierFieldStateHelper.updateInput(userInput, country)

        savedText = userInput
        if (country != null) {
            savedCountryCode = country.countryCode
        }
    }

    fun onRecipientChanged(
        recipient: String?,
        product: Product,
        session: Profile?
    ) {
        // These two flags give three cases. A gems product hides both the checkbox and the sign-in
        // view. A non-gems product with a session shows the checkbox. A non-gems product without a
        // session shows the sign-in view instead.
        val isGems = product.validationType == ProductType.SELTAVAN_GEMS
        val hasSession = session != null

        uiState.getAndUpdate { currentState ->
            if (currentState == null) {
                null
            } else {
                currentState.copy(
                    useAnotherRecipientButtonVisibility = false,
                    saveDetailsCheckBoxState = currentState.saveDetailsCheckBoxState
                        .copy(isVisible = !isGems && hasSession),
                    signInViewVisibility = !isGems && !hasSession
                )
            }
        }

        // A null recipient leaves both the field text and the saved text unchanged.
        if (recipient != null) {
            recipientIdentifierFieldStateHelper.updateText(recipient)

            savedText = recipient
        }

        if (isGems) {
            // The cast assumes the helper's state holds a UserIdentifierInputState and throws
            // ClassCastException otherwise.
            recipientIdentifierFieldStateHelper.state.getAndUpdate { currentState ->
                (currentState as UserIdentifierInputState).copy(label = null)
            }

            if (session != null) {
                val email = session.email
                // For gems, the session email overwrites the recipient just written to the field,
                // while savedText still holds that recipient.
                if (email != null) {
                    recipientIdentifierFieldStateHelper.updateText(email)
                }
            }
        } else if (session != null) {

            // Cancelling first means a new change with a session replaces the earlier prefill job
            // instead of running alongside it. Without a session, a non-gems change launches
            // nothing.
            pendingJob?.cancel(null)
            pendingJob = scope.launchWithCallbacks(
                block = BillingPrefillLambda(this, product, session, null)
            )
        }
    }

    fun setSaveDetailsChecked(
        isChecked: Boolean
    ) {
        // The checkbox choice drives isValidationEnabled, not visibility. The choice is saved even
        // when uiState is null.
        uiState.getAndUpdate { currentState ->
            if (currentState == null) {
                null
            } else {
                currentState.copy(
                    saveDetailsCheckBoxState = currentState.saveDetailsCheckBoxState
                        .copy(isValidationEnabled = isChecked)
                )
            }
        }

        savedSaveRecipientDetailsChecked = isChecked
    }

    fun updateErrorState(orderSummaryInfo: OrderSummaryInfo?) {
        // Passing null clears orderSummaryInfo; a null state stays null.
        uiState.update { currentState ->
            currentState?.copy(orderSummaryInfo = orderSummaryInfo)
        }
    }
}
