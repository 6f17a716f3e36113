/*
 * Backs a recipient list screen. On initialization it fetches the recipients for the product id,
 * keeps them in a field and publishes a Loaded state of list items through the state flow, or
 * InitializationError if the fetch fails. Each recipient becomes a row with a formatted identifier
 * and phone, followed by one footer. Editor navigation events are chosen by the product flow type.
 */
package app.recipient3

import app.analytics.event.ScreenName
import app.checkout.GetCountryUseCase
import app.checkout.GetRecipientsUseCase
import app.checkout.RemoveRecipientUseCase
import app.payment4.launchWithProgress
import app.recipient.product.RecipientProductInfo
import app.ui.state.BaseViewModel
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import kotlinx.coroutines.flow.MutableStateFlow
import recipient.input.Recipient

internal class RecipientListViewModel(
    private val recipientProductInfo: RecipientProductInfo,
    private val getRecipientsUseCase: GetRecipientsUseCase,
    internal val removeRecipientUseCase: RemoveRecipientUseCase,
    private val getCountryUseCase: GetCountryUseCase
) : BaseViewModel() {
    override fun getScreenName(): ScreenName = ScreenName.Recipients
    /**
     * Starts as Loading until loadRecipients replaces it with Loaded or InitializationError.
     */
    internal val state = MutableStateFlow<RecipientsState>(Loading.INSTANCE)
    private val productInfoFlow = MutableStateFlow(recipientProductInfo.productName)
    internal val removeDialogState = MutableStateFlow<RecipientPanelState>(Hidden.INSTANCE)
    /**
     * Written from the loading coroutine in loadRecipientItems, so Volatile makes the latest list
     * visible to readers on other threads.
     */
    @Volatile
    internal var recipients = listOf<Recipient>()

    override fun onInitialize() {
        loadRecipients()
    }

    override fun load() {
        // Loading from this screen only sends a Back view event; the data load runs from
        // onInitialize.
        sendViewEvent(Back.INSTANCE)
    }

    fun openRecipientEditor(recipient: Recipient?) {
        val event = when (recipientProductInfo.productFlowType) {
            ProductFlowType.Game, ProductFlowType.Default ->
                DefaultAddOrEditRecipient(recipientProductInfo, recipient)
            ProductFlowType.BlueLabelElectricity ->
                BlueLabelElectricityAddOrEditRecipient(recipientProductInfo, recipient)
            ProductFlowType.Vas2Net ->
                Vas2NetElectricityAddOrEditRecipient(recipientProductInfo, recipient)
            // An Unknown flow type throws IllegalStateException instead of sending any event.
            ProductFlowType.Unknown -> error("not implemented")
        }
        sendViewEvent(event)
    }

    internal fun loadRecipients() {
        // A failure sets InitializationError, so the Loading state is never left in place after an error.
        launchWithProgress(
            onError = { state.value = InitializationError(it) },
            block = { state.value = Loaded(loadRecipientItems()) })
    }

    suspend fun loadRecipientItems(): List<ListItem> {
        // Destructures the use case result into the recipients, cast to List<Recipient>, and the
        // flag that picks the footer.
        val (newRecipients, isAdditionLimitReached) =
            getRecipientsUseCase(recipientProductInfo.productId).let { it.recipients as List<Recipient> to it.limitReached }
        recipients = newRecipients
        // Recipient rows followed by a single footer item
        return buildList {
            addAll(
                newRecipients.map {
                    // The identifier gets a "+dialCode " prefix only when the country code is
                    // non-empty and the country lookup succeeds, else the raw input is shown. For
                    // example, dial code 27 and input 821234567 give "+27 821234567". For the
                    // phone, a failed lookup falls back to printing the raw country code.
                    RecipientItem(
                        "recipient_item_{${it.id}}",
                        it.id,
                        it.isDefault,
                        it.isDefault,
                        it.recipientIdentifierCountryCode
                            ?.takeIf { code -> code.isNotEmpty() }
                            ?.let { code ->
                                getCountryUseCase(code)?.run { "+$dialCode ${it.recipientIdentifierUserInput}" }
                            }
                            ?: it.recipientIdentifierUserInput,
                        it.contactType,
                        it.phone?.let { phone ->
                            "+${getCountryUseCase(phone.countryCode)?.dialCode ?: phone.countryCode} ${phone.phoneNumber}"
                        },
                        it.email)
                })
            add(if (isAdditionLimitReached) LimitReachedItem() else AddNewButtonItem())
        }
    }
}
