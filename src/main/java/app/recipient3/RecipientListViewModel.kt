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
    private val removeRecipientUseCase: RemoveRecipientUseCase,
    private val getCountryUseCase: GetCountryUseCase
) : BaseViewModel() {
    override val screen: ScreenName = ScreenName.Recipients
    private val recipientsFlow = MutableStateFlow<RecipientsState>(Loading)
    private val productInfoFlow = MutableStateFlow(recipientProductInfo.productName)
    private val actionFlow = MutableStateFlow<RecipientPanelState>(Hidden)
    @Volatile
    private var recipients = listOf<Recipient>()

    override fun onInitialize() {
        loadRecipients()
    }

    override fun load() {
        navigator.goTo(NavigateBack)
    }

    fun onRecipientClicked(recipient: Recipient) {
        val event = when (recipientProductInfo.productFlowType) {
            ProductFlowType.Game, ProductFlowType.Default ->
                OpenRecipientDetails(recipientProductInfo, recipient)
            ProductFlowType.BlueLabelElectricity ->
                OpenElectricityRecipientDetails(recipientProductInfo, recipient)
            ProductFlowType.Vas2Net ->
                OpenVas2NetRecipientDetails(recipientProductInfo, recipient)
            ProductFlowType.Unknown -> error("not implemented")
        }
        navigator.goTo(event)
    }

    private fun loadRecipients() {
        // A failure sets LoadFailed, so the Loading state is never left in place after an error.
        launchWithProgress(
            errorHandler = { recipientsFlow.value = LoadFailed },
            coroutine = { recipientsFlow.value = Loaded(loadRecipientItems()) })
    }

    private suspend fun loadRecipientItems(): List<ListItem> {
        val (newRecipients, isAdditionLimitReached) =
            getRecipientsUseCase(recipientProductInfo.productId)
        // Kept so later reads see the latest loaded list; @Volatile makes the write visible across
        // threads.
        recipients = newRecipients
        // Recipient rows followed by a single footer item
        return buildList {
            addAll(
                newRecipients.map {
                    // Item id wraps the recipient id in literal braces, so id 42 gives
                    // "recipient_item_{42}". Title gets a "+dialCode " prefix only when the
                    // country code is non-empty and the country lookup succeeds. The phone line
                    // falls back to the raw country code when the lookup fails, e.g. "+27
                    // 821234567".
                    RecipientItem(
                        id = "recipient_item_{${it.id}}",
                        recipientId = it.id,
                        isDefault = it.isDefault,
                        isSelected = it.isDefault,
                        recipientTitle = it.recipientIdentifierCountryCode
                            ?.takeIf { code -> code.isNotEmpty() }
                            ?.let { code ->
                                getCountryUseCase(code)?.run { "+$dialCode ${it.recipientIdentifierUserInput}" }
                            }
                            ?: it.recipientIdentifierUserInput,
                        contactType = it.contactType,
                        internationalPhoneNumber = it.phone?.let { phone ->
                            "+${getCountryUseCase(phone.countryCode)?.dialCode ?: phone.countryCode} ${phone.phoneNumber}"
                        },
                        emailAddress = it.email)
                })
            // When the addition limit is reached, the footer replaces the add button, so the list
            // always ends with exactly one footer.
            add(if (isAdditionLimitReached) LimitReachedItem() else AddNewButtonItem())
        }
    }
}
