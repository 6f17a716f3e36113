/*
 * Builds and holds the state of a checkout payment-method picker. It fetches payment methods and,
 * for signed-in users, saved credentials, then turns them into a saved group, regular groups and a
 * flat channel list, and works out whether a CDP discount card can be offered. observeState drives
 * each load and publishes one PaymentMethodsStepData through state. The save* methods then
 * validate each typed value and patch the matching channel through updateChannelState. Every typed
 * value and the selected channel key are also written to the SavedStateHandle, and
 * restoreSavedChannel replays them after a fresh load. init must run first, because the
 * saved-state properties and every launch read its lateinit scope, screen name and handle.
 */
package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.ScreenName
import app.analytics3.ListMethodsTracker
import app.analytics3.PaymentEventTracker
import app.analytics3.PaymentEventTracker2
import app.analytics3.PaymentMethodSelectTracker
import app.analytics3.PaymentMethodTracker
import app.analytics3.PaymentMethodTracker2
import app.analytics3.PaymentMethodsAnalyticsData
import app.analytics3.SavedPaymentMethodsAnalyticsData
import app.analytics3.SavedMethodsTracker
import app.cdp.CdpCardMapper
import app.cdp.FeatureFlagChecker
import app.cdp3.CdpBalance
import app.checkout.CdpGateway
import app.checkout.CdpRepositoryHolder
import app.checkout.CountryAccessor
import app.checkout.CountryLoader
import app.checkout.DiscountEligibility
import app.checkout.GemsRepositoryHolder
import app.checkout.ImageRepositoryHolder
import app.checkout.PaymentGateway
import app.checkout.PaymentProcessor
import app.checkout.PaymentRepositoryHolder
import app.checkout4.NonFreePaymentOption as PaymentMethodsData
import app.checkout4.CheckoutSelection as PaymentDataState
import app.checkout9.mapToRequest
import app.model.CapitecPayMethod
import app.model.CapitecPayOption
import app.model.CardMethod
import app.model.Chipper
import app.model.Country2 as Country
import app.model.CustomerPaymentCredential
import app.model.IntegrationType
import app.model.KudaBankOption
import app.model.NoneOption
import app.model.CyvoZa
import app.model.OneForYouVoucherOption
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.model.PaymentMethods
import app.model.PaymentMethodsData as PaymentMethodsRequest
import app.model.PaymentStatus
import app.model.PhoneOption
import app.model.emptyPhoneNumberTextFieldState
import app.shop.ui.emptyTextFieldState
import app.payment.card.CardTypeDetector
import app.payment.ui.Available
import app.payment.ui.NotAvailable
import app.payment.ui.PaymentViewState
import app.payment.ui.SignedOutUser
import app.payment3.GemsState
import app.payment3.HiddenVisibility
import app.payment3.PaymentMethodMapper
import app.payment3.Visible
import app.checkout3.HiddenState
import app.checkout3.VisibleState
import app.checkout6.GroupItem as ChannelGroupItem
import app.checkout6.PaymentFormType as InputFields
import app.checkout6.PaymentGroup as PaymentGroupItem
import app.checkout6.PaymentMethodsStepData as PaymentState
import app.checkout6.SavedGroupItem as SavedChannelGroupItem
import app.coroutines.SavedStateProperty
import app.repository.PaymentRepository
import app.shop.ui.toInteractionState as toTextValidationState
import app.ui.host.ValidationState
import app.ui.input.CardNumberTextFieldState
import app.ui.input.CardType
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.input.AmountResult as TextValidationState
import app.ui.input.Valid
import app.validation.CardExpiryDateValidator
import app.validation.CvvValidator
import app.validation.EmailValidator
import app.validation.FailureResult
import app.validation.LuhnCardNumberValidator
import app.validation.NotBlankValidator
import app.validation.PhoneFormatValidator
import app.validation.PhoneLengthValidator
import app.validation.SuccessResult
import app.validation.ApiValidationFailed
import app.validation.VoucherPinValidator
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.math.BigDecimal

/**
 * Implements PaymentMethodsDelegate. The host calls init and reads state, while validators,
 * repositories and analytics trackers come in through the constructor and are only called from the
 * methods below.
 */
class SavedPaymentViewModel(
    private val getSeamlessPaymentMethodImageUrlUseCase: ImageRepositoryHolder,
    private val getPaymentMethodsUseCase: PaymentProcessor,
    private val getPaymentCredentialsUseCase: PaymentRepositoryHolder,
    private val cardTypeCheckHelper: CardTypeDetector,
    private val cardNumberValidator: LuhnCardNumberValidator,
    private val validateCardNumberUseCase: PaymentGateway,
    private val cardCvvValidator: CvvValidator,
    private val cardExpiryDateValidator: CardExpiryDateValidator,
    private val getGemsBalanceUseCase: GemsRepositoryHolder,
    private val phoneValidator: PhoneFormatValidator,
    private val voucherPinValidator: VoucherPinValidator,
    private val emailValidator: EmailValidator,
    private val notBlankValidator: NotBlankValidator,
    private val idNumberValidator: PhoneLengthValidator,
    private val getSelectedCountryUseCase: CountryLoader,
    private val isEditPaymentChannelAvailableUseCase: DiscountEligibility,
    private val getCountryUseCase: CountryAccessor,
    private val otherPaymentMethodListShownEventUseCase: PaymentMethodTracker,
    private val otherPaymentListSubmethodsShownEventUseCase: ListMethodsTracker,
    private val savedPaymentMethodListShownEventUseCase: SavedMethodsTracker,
    private val defaultPaymentMethodShownEventUseCase: PaymentEventTracker2,
    private val otherPaymentSelectFromListClickedEventUseCase: PaymentMethodTracker2,
    private val savedPaymentSelectFromListClickedEventUseCase: PaymentMethodSelectTracker,
    private val paymentAskAdditionalFieldShownEventUseCase: PaymentEventTracker,
    private val getActiveCdpBalanceUseCase: CdpRepositoryHolder,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
    private val calculateCdpCardDataUseCase: CdpCardMapper,
    private val isAlwaysUseCdpPreferenceEnabledUseCase: CdpGateway
) : PaymentMethodsDelegate {

    // Set only by init. Every launch, including BIN checks, loads and analytics, runs in this
    // scope, so touching it earlier throws UninitializedPropertyAccessException.
    lateinit var scope: CoroutineScope
    lateinit var screenName: ScreenName
    // Read lazily by each SavedStateProperty below, so the appKillSaved* properties can be read or
    // written only after init has run.
    lateinit var savedStateHandle: SavedStateHandle

    // The in-flight BIN check. saveCardNumber cancels it before starting a new one, so a late
    // result for an older number cannot overwrite the state of the newest number.
    @Volatile
    private var validationJob: Job? = null

    // The load started by observeState. It is cancelled on each new call, so only the latest
    // selection publishes a state.
    @Volatile
    private var observeJob: Job? = null

    @Volatile
    private var loadJob: Job? = null

    // Last non-empty group list, handed to loadChannelSections as the previous groups so a rebuild
    // keeps each group's expansion, selection, checkboxes and typed input.
    @Volatile
    private var savedGroups: List<PaymentGroupItem>? = null

    // Last non-empty flat channel list, used the same way as savedGroups for channels that sit
    // outside any group.
    @Volatile
    private var savedGroupItems: List<PaymentChannelItem>? = null

    // The CDP checkbox value taken from the last Available card. calculateCdpDiscount prefers it
    // over the saved-state value and the repository.
    @Volatile
    private var cachedCdpEnabled: Boolean? = null

    // Null until the first load publishes. updateChannelState leaves a null state untouched, so
    // edits made before then are dropped.
    private val stateFlow = MutableStateFlow<PaymentState?>(null)
    override val state: StateFlow<PaymentState?> = stateFlow
    // Written only by the two callbacks around the load in observeState: the first sets true, the
    // second sets false.
    private val cdpStateFlow = MutableStateFlow(false)

    @Volatile
    private var initialized: Boolean = true

    // True only for the first successful CDP balance request. loadCdpStatus passes it to
    // resolveCdp and clears it afterwards, so later calls pass false.
    @Volatile
    private var loading: Boolean = true

    // Must be called before any other member, since the lateinit fields and every saved-state
    // delegate depend on these three values.
    override fun init(scope: CoroutineScope, screenName: ScreenName, savedStateHandle: SavedStateHandle) {
        this.scope = scope
        this.screenName = screenName
        this.savedStateHandle = savedStateHandle
    }

    // Input kept in the SavedStateHandle so it survives the process being killed
    private var appKillSavedChannelKey: String? by SavedStateProperty("APP_KILL_SAVED_CHANNEL_KEY") { savedStateHandle }
    private var appKillSavedCvv: String? by SavedStateProperty("APP_KILL_SAVED_CVV") { savedStateHandle }
    private var appKillSavedCardNumber: String? by SavedStateProperty("APP_KILL_SAVED_CARD_NUMBER") { savedStateHandle }
    private var appKillSavedExpiryDate: String? by SavedStateProperty("APP_KILL_SAVED_EXPIRY_DATE") { savedStateHandle }
    private var appKillSavedEmail: String? by SavedStateProperty("APP_KILL_SAVED_EMAIL") { savedStateHandle }
    private var appKillSavedPhoneNumber: String? by SavedStateProperty("APP_KILL_SAVED_PHONE_NUMBER") { savedStateHandle }
    private var appKillSavedPhoneNumberCountryCode: String? by SavedStateProperty("APP_KILL_SAVED_PHONE_NUMBER_COUNTRY_CODE") { savedStateHandle }
    private var appKillSavedPayId: String? by SavedStateProperty("APP_KILL_SAVED_PAY_ID") { savedStateHandle }
    private var appKillSavedVoucherPin: String? by SavedStateProperty("APP_KILL_SAVED_VOUCHER_PIN") { savedStateHandle }
    // The two checkbox flags. Null means the checkbox was never touched, and restoreSavedChannel
    // then skips it.
    private var appKillSavedSetAsPreferred: Boolean? by SavedStateProperty("APP_KILL_SAVED_SET_AS_PREFERRED") { savedStateHandle }
    private var appKillSavedSaveDetails: Boolean? by SavedStateProperty("APP_KILL_SAVED_SAVE_DETAILS") { savedStateHandle }
    private var appKillSavedCdpDiscountEnabled: Boolean? by SavedStateProperty("APP_KILL_SAVED_CDP_DISCOUNT_ENABLED") { savedStateHandle }
    private var appKillSavedAccountNumber: String? by SavedStateProperty("APP_KILL_SAVED_ACCOUNT_NUMBER") { savedStateHandle }
    private var appKillSavedIdNumber: String? by SavedStateProperty("APP_KILL_SAVED_ID_NUMBER") { savedStateHandle }

    // Puts the input saved before the process was killed back into the selected channel
    private suspend fun restoreSavedChannel(data: PaymentState) {
        // Nothing to restore when no channel key was saved, for example on a first visit.
        val key: String = appKillSavedChannelKey ?: return
        var parentItem: PaymentGroupItem? = null
        var targetChannel: PaymentChannelItem? = null
        val groups: List<PaymentGroupItem> = data.paymentGroupItems
        // Scans every group without stopping early, so if two channels shared the key the last one
        // found would be used. Its group is kept so edits go to that group's copy of the channel.
        for (idx: Int in groups.indices) {
            val group: PaymentGroupItem = groups[idx]
            val channels: List<PaymentChannelItem> = group.paymentChannelItems
            for (jdx: Int in channels.indices) {
                val channel: PaymentChannelItem = channels[jdx]
                if (channel.key == key) {
                    parentItem = group
                    targetChannel = channel
                }
            }
        }
        // Falls back to the flat channel list. The group stays null there, which makes
        // updateChannelState patch the flat list instead of a group.
        if (targetChannel == null) {
            val flatChannels: List<PaymentChannelItem> = data.paymentChannelItems
            for (fdx: Int in flatChannels.indices) {
                val channel: PaymentChannelItem = flatChannels[fdx]
                if (channel.key == key) {
                    targetChannel = channel
                }
            }
        }
        // A saved key that matches no channel in the new data, for example a method no longer
        // offered, ends the restore with nothing applied.
        val channelItem: PaymentChannelItem = targetChannel ?: return
        val groupItem: PaymentGroupItem? = parentItem
        // Each field is restored in its own runCatching, so one failure, such as
        // updateChannelState hitting a missing index, does not stop the rest. Going through the
        // save* methods re-runs validation and re-stores each value.
        kotlin.runCatching {
            val cvv: String? = appKillSavedCvv
            if (cvv != null) {
                saveCvv(PaymentChannelItemChangeRequestData(channelItem, groupItem, cvv))
            }
        }
        // saveCardNumber also starts a fresh BIN check when the restored number passes Luhn.
        kotlin.runCatching {
            val cardNum: String? = appKillSavedCardNumber
            if (cardNum != null) {
                saveCardNumber(PaymentChannelItemChangeRequestData(channelItem, groupItem, cardNum))
            }
        }
        kotlin.runCatching {
            val expiry: String? = appKillSavedExpiryDate
            if (expiry != null) {
                saveExpiryDate(PaymentChannelItemChangeRequestData(channelItem, groupItem, expiry))
            }
        }
        kotlin.runCatching {
            val email: String? = appKillSavedEmail
            if (email != null) {
                saveEmail(PaymentChannelItemChangeRequestData(channelItem, groupItem, email))
            }
        }
        kotlin.runCatching {
            val phone: String? = appKillSavedPhoneNumber
            if (phone != null) {
                savePhoneNumber(PaymentChannelItemChangeRequestData(channelItem, groupItem, phone))
            }
        }
        // The country is applied after the phone number and is looked up by its code. An unknown
        // code leaves the country the form was built with. The code is then written back in the
        // form the repository returns.
        kotlin.runCatching {
            val countryCode: String? = appKillSavedPhoneNumberCountryCode
            if (countryCode != null) {
                val country: Country? = getCountryUseCase.countryRepository.findCountry(countryCode)
                if (country != null) {
                    updateChannelState(channelItem.key, groupItem?.key) { it.withPhoneCountry(country) }
                    appKillSavedPhoneNumberCountryCode = country.countryCode
                }
            }
        }
        kotlin.runCatching {
            val payId: String? = appKillSavedPayId
            if (payId != null) {
                savePayId(PaymentChannelItemChangeRequestData(channelItem, groupItem, payId))
            }
        }
        kotlin.runCatching {
            val pin: String? = appKillSavedVoucherPin
            if (pin != null) {
                saveVoucherPin(PaymentChannelItemChangeRequestData(channelItem, groupItem, pin))
            }
        }
        kotlin.runCatching {
            val saveDetails: Boolean? = appKillSavedSaveDetails
            if (saveDetails != null) {
                saveDetailsFlag(PaymentChannelItemChangeRequestData(channelItem, groupItem, saveDetails))
            }
        }
        kotlin.runCatching {
            val preferred: Boolean? = appKillSavedSetAsPreferred
            if (preferred != null) {
                saveSetAsPreferred(PaymentChannelItemChangeRequestData(channelItem, groupItem, preferred))
            }
        }
        kotlin.runCatching {
            val accountNum: String? = appKillSavedAccountNumber
            if (accountNum != null) {
                saveAccountNumber(PaymentChannelItemChangeRequestData(channelItem, groupItem, accountNum))
            }
        }
        kotlin.runCatching {
            val idNum: String? = appKillSavedIdNumber
            if (idNum != null) {
                saveIdNumber(PaymentChannelItemChangeRequestData(channelItem, groupItem, idNum))
            }
        }
    }

    // Decides what the CDP card shows. It returns null when the feature flag is off or the
    // selection is not a NonFreePaymentOption, SignedOutUser for guests, and otherwise the result
    // of calculateCdpDiscount.
    suspend fun loadCdpStatus(
        isSaved: Boolean,
        selected: PaymentDataState?,
        isCdpPreferred: Boolean,
        isCdpRequired: Boolean
    ): PaymentViewState? {
        if (!isCdpEnabledUseCase.isFeatureEnabled(false)) {
            return null
        }
        if (!isSaved) {
            return SignedOutUser.INSTANCE
        }
        val paymentData: PaymentMethodsData = when (selected) {
            is PaymentMethodsData -> selected
            else -> return null
        }
        // A failed balance lookup is logged and treated as no balance, which ends in NotAvailable.
        // Cancellation is rethrown so a cancelled load stops here instead of publishing.
        val balance: CdpBalance? = kotlin.runCatching {
            // loading is cleared only after this call returns, so a failed first lookup is retried
            // later with true.
            val cdpBalance: CdpBalance? = getActiveCdpBalanceUseCase.cdpRepository.resolveCdp(loading)
            loading = false
            cdpBalance
        }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it; Timber.e(it) }.getOrNull()
        return calculateCdpDiscount(balance, isCdpPreferred, isCdpRequired, paymentData)
    }

    // Rebuilds the saved group, the regular groups and the flat list. Where earlier items are
    // given, the matching new items take their selection, checkbox state and input from them.
    suspend fun loadChannelSections(
        credentials: List<CustomerPaymentCredential>?,
        paymentMethods: PaymentMethods,
        country: Country?,
        previousGroups: List<PaymentGroupItem>?,
        previousChannels: List<PaymentChannelItem>?,
        isSaved: Boolean
    ): PaymentGroupAndChannelItems {
        // Splits earlier groups by the saved-group-key key into the saved group and the regular
        // groups, so each rebuilt group can look up its own earlier version.
        val groupsByFlag: Map<Boolean, List<PaymentGroupItem>>? =
            previousGroups?.groupBy { it.key == "saved-group-key" }
        // With no earlier groups both sides are null, which lets channels auto-select on this
        // first build.
        val (savedGroupItem, regularGroups) = if (groupsByFlag != null) {
            Pair(
                groupsByFlag[true]?.firstOrNull() as? SavedChannelGroupItem,
                groupsByFlag[false] as? List<ChannelGroupItem>
            )
        } else {
            Pair(null, null)
        }
        val allChannels = paymentMethods.getPaymentMethods() as List<PaymentChannel>
        // Pairs each credential with its offered channel by paymentChannelId. Credentials with no
        // such channel are dropped, and an empty result becomes null, so no saved group is built.
        // For example, credentials for channels 7 and 9 with only 7 offered give one pair.
        val pairList: ArrayList<ChannelWithCredential>? = credentials?.mapNotNullTo(ArrayList<ChannelWithCredential>()) { credential ->
            allChannels.firstOrNull { it.id == credential.paymentChannelId }?.let { ChannelWithCredential(it, credential) }
        }?.takeIf { it.isNotEmpty() }
        val savedGroup: PaymentGroupItem? = if (pairList == null) {
            null
        } else {
            buildSavedGroupChannel(pairList, isSaved, "saved-group-key", country, savedGroupItem)
        }
        // Regular group keys take the form group-<id>. updateChannelState and the earlier-group
        // lookup both match on these keys.
        val groupItems: List<PaymentGroupItem> = (paymentMethods.paymentGroup as List<PaymentGroup>).map { group ->
            val key: String = "group-${group.id}"
            buildGroupChannel(key, group, isSaved, country, regularGroups?.firstOrNull { it.key == key })
        }
        // The saved group, when there is one, is listed first and is also built before the others,
        // so it gets first claim on auto-selection in resolveChannelItem.
        val groups: List<PaymentGroupItem> = buildList {
            if (savedGroup != null) {
                add(savedGroup)
            }
            addAll(groupItems)
        }
        // Ungrouped channels get no credential and the prefix channel, which gives keys such as
        // channel-5-null.
        val channels: List<PaymentChannelItem> = buildChannelItems(
            (paymentMethods.paymentChannels as List<PaymentChannel>).mapTo(ArrayList<ChannelWithCredential>()) { ChannelWithCredential(it, null) },
            isSaved,
            country,
            previousChannels,
            "channel"
        )
        return PaymentGroupAndChannelItems(groups, channels)
    }

    // Fetches methods for the selection's net total and bundle. It then sorts the channels inside
    // each group, and the flat list, by displayOrder, while groups keep the order they were
    // returned in.
    suspend fun loadPaymentMethodItems(
        data: PaymentMethodsData,
        index: Int
    ): PaymentMethods {
        // index is passed straight into the request; observeState always uses 1.
        val paymentMethods: PaymentMethods = getPaymentMethodsUseCase.processPayment(
            PaymentMethodsRequest(data.paymentSummary.netTotal, index, data.selectedBundle.id, data.selectedBundle.productId)
        ) as PaymentMethods
        val groups: List<PaymentGroup> = (paymentMethods.paymentGroup as List<PaymentGroup>).map { group ->
            PaymentGroup.withChannels(group, (group.channels as List<PaymentChannel>).sortedBy { it.displayOrder })
        }
        val channels: List<PaymentChannel> = (paymentMethods.paymentChannels as List<PaymentChannel>).sortedBy { it.displayOrder }
        return PaymentMethods(ArrayList(groups), channels)
    }

    // Only checks that the account number is not blank. The raw value is stored even when invalid,
    // so a restore gives back exactly what was typed.
    fun saveAccountNumber(data: PaymentChannelItemChangeRequestData) {
        val number: String = data.newValue as String
        val validation: TextValidationState = notBlankValidator.validate(number).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withAccountNumber(number, validation) }
        appKillSavedAccountNumber = number
    }

    // Validates a card number in two stages: a local Luhn check and card-type detection right
    // away, then a server BIN check for numbers that pass Luhn.
    fun saveCardNumber(data: PaymentChannelItemChangeRequestData) {
        validationJob?.cancel()
        val cardNum: String = data.newValue as String
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        val cardType: CardType = cardTypeCheckHelper.detectCardType(cardNum)
        val luhnResult = cardNumberValidator.validate(cardNum)
        // A Luhn failure carries its reason into Invalid. Any other result counts as valid until
        // the server answers.
        val state: TextValidationState = when (luhnResult) {
            is FailureResult -> Invalid(luhnResult.failReason)
            else -> Valid.valid
        }
        updateChannelState(channelKey, groupKey) { it.withCardNumber(state, cardType, cardNum) }
        // Only a Luhn-valid number is sent for the BIN check. On success its check state becomes
        // Empty, and the error callback marks it Invalid with ApiValidationFailed carrying the
        // thrown error.
        if (luhnResult is SuccessResult) {
            validationJob = scope.launchWithCallbacks(
                {},
                { e -> updateChannelState(channelKey, groupKey) { item -> item.withCardNumberValidation(Invalid(ApiValidationFailed(e))) } }
            ) {
                (validateCardNumberUseCase.paymentRepository as PaymentRepository).paymentService.validateBin(cardNum)
                updateChannelState(channelKey, groupKey) { item -> item.withCardNumberValidation(Empty.instance) }
            }
        }
        // Stored whatever the outcome, including numbers that fail Luhn.
        appKillSavedCardNumber = data.newValue as String
    }

    // Turns channel/credential pairs into list items. Gems channels are dropped for guests. When
    // earlier items exist, each new item keeps its counterpart's selection, checkboxes and form.
    suspend fun buildChannelItems(
        items: ArrayList<ChannelWithCredential>,
        isSaved: Boolean,
        country: Country?,
        previousChannels: List<PaymentChannelItem>?,
        keyPrefix: String
    ): List<PaymentChannelItem> {
        // Auto-selection is allowed only when there is no earlier list at all. On a rebuild every
        // channel starts unselected, and earlier choices are copied back below.
        val hasPreviousChannels: Boolean = previousChannels != null
        // Gems can only be used by signed in users
        return items.filter { isSaved || it.channel.gemsPrice == null }.map { item ->
            val channelItem: PaymentChannelItem = resolveChannelItem(
                item.channel,
                keyPrefix,
                item.credential,
                isSaved,
                country,
                !hasPreviousChannels
            )
            // Keeps what was already chosen or typed in for this channel
            val previous: PaymentChannelItem? = previousChannels?.firstOrNull { it.key == channelItem.key }
            // A channel that is new in this rebuild has no earlier match and so stays unselected.
            if (previous != null) {
                channelItem.copy(
                    isSelected = previous.isSelected,
                    setAsPreferredCheckboxState = previous.setAsPreferredCheckboxState,
                    saveCheckboxState = previous.saveCheckboxState,
                    formType = previous.formType
                )
            } else {
                channelItem
            }
        }
    }

    // Builds a regular group using the group-channel key prefix. The group counts as selected when
    // any of its channels is, and it keeps its earlier isExpanded value when there was an earlier
    // version.
    suspend fun buildGroupChannel(
        key: String,
        group: PaymentGroup,
        isSaved: Boolean,
        country: Country?,
        groupItem: ChannelGroupItem?
    ): PaymentGroupItem {
        val channelItems: List<PaymentChannelItem> = buildChannelItems(
            (group.channels as List<PaymentChannel>).mapTo(ArrayList<ChannelWithCredential>()) { ChannelWithCredential(it, null) },
            isSaved,
            country,
            groupItem?.paymentChannelItems,
            "group-channel"
        )
        val selectedFlag: Boolean = channelItems.any { it.isSelected }
        var imageUrl: String? = null
        val imageKey: String? = group.imageKey
        if (imageKey != null) {
            // The image is looked up only when the group has an image key; the result is cast to
            // String.
            imageUrl = getSeamlessPaymentMethodImageUrlUseCase.loadProducts(imageKey) as String
        }
        val result: PaymentGroupItem = ChannelGroupItem(key, group.id, selectedFlag, channelItems, group.name, imageUrl)
        return if (groupItem != null) result.copyWith(result.paymentChannelItems, groupItem.isExpanded) else result
    }

    // Builds the saved-credentials group like buildGroupChannel, but with keys using
    // saved-group-channel, the fixed id saved-group-id and no image.
    suspend fun buildSavedGroupChannel(
        items: ArrayList<ChannelWithCredential>,
        isSaved: Boolean,
        label: String,
        country: Country?,
        groupItem: SavedChannelGroupItem?
    ): PaymentGroupItem {
        val channelItems: List<PaymentChannelItem> = buildChannelItems(
            items,
            isSaved,
            country,
            groupItem?.paymentChannelItems,
            "saved-group-channel"
        )
        val selectedFlag: Boolean = channelItems.any { it.isSelected }
        val result: PaymentGroupItem = SavedChannelGroupItem(channelItems, selectedFlag, label, "saved-group-id")
        return if (groupItem != null) result.copyWith(result.paymentChannelItems, groupItem.isExpanded) else result
    }

    // Validates the CVV with cardCvvValidator, patches the channel, and stores the raw value for
    // restore.
    fun saveCvv(data: PaymentChannelItemChangeRequestData) {
        val cvv: String = data.newValue as String
        val validation: TextValidationState = cardCvvValidator.validate(cvv).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withCvv(cvv, validation) }
        appKillSavedCvv = cvv
    }

    // Validates the email format and stores the raw value for restore even when it fails.
    fun saveEmail(data: PaymentChannelItemChangeRequestData) {
        val email: String = data.newValue as String
        val validation: TextValidationState = emailValidator.validate(email).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withEmail(email, validation) }
        appKillSavedEmail = email
    }

    // Validates the expiry date with cardExpiryDateValidator and stores the raw text for restore.
    fun saveExpiryDate(data: PaymentChannelItemChangeRequestData) {
        val expiry: String = data.newValue as String
        val validation: TextValidationState = cardExpiryDateValidator.validate(expiry).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withExpiryDate(expiry, validation) }
        appKillSavedExpiryDate = expiry
    }

    // Returns the CDP amount only while the current state shows an Available card. It returns null
    // before the first load or for any other card state.
    fun getCdpBalance(): BigDecimal? {
        val balance: PaymentViewState? = stateFlow.value?.cdpCardState
        val available: Available? = balance as? Available
        return available?.amount
    }

    // Maps a CDP balance and the selection's payment total to the card state. It returns Available
    // when the balance is positive and the mapper produces discount data, and NotAvailable
    // otherwise.
    suspend fun calculateCdpDiscount(
        balance: CdpBalance?,
        withCdp: Boolean,
        isCdpEligible: Boolean,
        selected: PaymentMethodsData
    ): PaymentViewState {
        // The always-use flag is taken from the first source that has one: the cached checkbox,
        // then the saved-state value, then the repository. A repository failure gives false. On
        // the loadCdpStatus path, loading is usually already false by this point.
        val alwaysUseCdp: Boolean = cachedCdpEnabled
            ?: appKillSavedCdpDiscountEnabled
            ?: kotlin.runCatching {
                isAlwaysUseCdpPreferenceEnabledUseCase.cdpRepository.shouldAlwaysUseCdp(loading)
            }.onFailure { Timber.e(it) }.getOrDefault(false)
        var result: PaymentViewState = NotAvailable.INSTANCE
        // A null balance, or a balance of 0 or less, gives NotAvailable without calling the
        // mapper.
        if (balance != null && balance.balance > 0L) {
            val originalAmount: BigDecimal = selected.paymentSummary.paymentTotal
            // The second argument is the ratio balance/amount at 16 significant digits; for
            // example, 500 over 1000 gives 0.5. amount must not be zero, because BigDecimal.divide
            // throws ArithmeticException in that case.
            val discountData = calculateCdpCardDataUseCase.calculate(
                originalAmount,
                balance.balance.toBigDecimal().divide(balance.amount, java.math.MathContext.DECIMAL64),
                balance
            )
            // The mapper may return null, which also leaves NotAvailable.
            if (discountData != null) {
                val isFullCdpDiscount: Boolean = discountData.isFullCdpDiscount
                // The last argument is true only when the discount is partial, always-use is on,
                // withCdp is true and isCdpEligible is false. For example, a partial discount with
                // withCdp and always-use true and eligibility false gives true, and the same
                // inputs with a full discount give false.
                result = Available(
                    isFullCdpDiscount,
                    balance.balance,
                    alwaysUseCdp,
                    discountData.discount,
                    balance.currencySymbol,
                    discountData.discountPercent,
                    !(isFullCdpDiscount || !alwaysUseCdp || !withCdp || isCdpEligible)
                )
            }
        }
        return result
    }

    // The ID number is checked with idNumberValidator, a PhoneLengthValidator, and the raw value
    // is stored for restore.
    fun saveIdNumber(data: PaymentChannelItemChangeRequestData) {
        val id: String = data.newValue as String
        val validation: TextValidationState = idNumberValidator.validate(id).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withIdNumber(id, validation) }
        appKillSavedIdNumber = id
    }

    // Sends a list-shown analytics event for a group. Regular groups report each channel's id and
    // status, and the saved group also reports whether each credential is preferred. Any other
    // group type sends nothing.
    fun dispatchChannelAction(
        action: PaymentGroupItem,
        state: PaymentMethodsData
    ) {
        if (action is ChannelGroupItem) {
            scope.launchWithCallbacks {
                otherPaymentListSubmethodsShownEventUseCase.launchTracking(screenName, action.paymentChannelItems.map { PaymentMethodsAnalyticsData(it.channelId, it.status) }, state.paymentSummary.currencySymbol, state.paymentSummary.paymentTotal, state.paymentSummary.promoCode?.code)
            }
        } else if (action is SavedChannelGroupItem) {
            scope.launchWithCallbacks {
                savedPaymentMethodListShownEventUseCase.launchTracking(screenName, action.paymentChannelItems.map { SavedPaymentMethodsAnalyticsData(it.channelId, it.status, it.isPreferred) }, state.paymentSummary.currencySymbol, state.paymentSummary.paymentTotal, state.paymentSummary.promoCode?.code)
            }
        }
    }

    // Checkbox changes carry no validation. newValue must be a Boolean, or the cast throws.
    fun saveDetailsFlag(data: PaymentChannelItemChangeRequestData) {
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withSaveDetails(data.newValue as Boolean) }
        appKillSavedSaveDetails = data.newValue as Boolean
    }

    // PayId uses the same not-blank rule as the account number.
    fun savePayId(data: PaymentChannelItemChangeRequestData) {
        val payId: String = data.newValue as String
        val validation: TextValidationState = notBlankValidator.validate(payId).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withPayId(payId, validation) }
        appKillSavedPayId = payId
    }

    // Validates the phone number format only. The country is set separately via withPhoneCountry
    // during restore.
    fun savePhoneNumber(data: PaymentChannelItemChangeRequestData) {
        val phone: String = data.newValue as String
        val validation: TextValidationState = phoneValidator.validate(phone).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withPhoneNumber(phone, validation) }
        appKillSavedPhoneNumber = phone
    }

    // Starts a fresh load for the given selection. It first snapshots the current lists and CDP
    // choice, then builds and publishes a new state, and finally replays the input saved in the
    // SavedStateHandle.
    fun observeState(
        state: PaymentDataState?,
        isSaved: Boolean
    ) {
        observeJob?.cancel()
        val current: PaymentState? = stateFlow.value
        // Empty lists are not snapshotted, so an empty current state leaves the older snapshot in
        // place for the rebuild.
        if (current != null) {
            val groups: List<PaymentGroupItem>? = current.paymentGroupItems.takeIf { it.isNotEmpty() }
            if (groups != null) {
                savedGroups = groups
            }
            val items: List<PaymentChannelItem>? = current.paymentChannelItems.takeIf { it.isNotEmpty() }
            if (items != null) {
                savedGroupItems = items
            }
            // Remembers the user's CDP checkbox so the rebuilt card keeps the same choice.
            val cdp: PaymentViewState? = current.cdpCardState
            if (cdp is Available) {
                cachedCdpEnabled = cdp.isChecked
            }
        }
        observeJob = scope.launchWithCallbacks(
            { cdpStateFlow.value = true },
            { cdpStateFlow.value = false }
        ) {
            // Only a NonFreePaymentOption triggers loading. For any other selection the previously
            // published state stays as it is.
            if (state is PaymentMethodsData) {
                val paymentMethods: PaymentMethods = loadPaymentMethodItems(state, 1)
                // Saved credentials are fetched only for signed-in users. Guests get null, so no
                // saved group is built.
                val credentials: List<CustomerPaymentCredential>? = if (isSaved) getPaymentCredentialsUseCase.paymentRepository.loadOrderItems() else null
                val items: PaymentGroupAndChannelItems = loadChannelSections(
                    credentials,
                    paymentMethods,
                    getSelectedCountryUseCase(),
                    savedGroups,
                    savedGroupItems,
                    isSaved
                )
                // isSaved is passed both as signed-in and as the CDP-preferred flag, and
                // CDP-required is always false here.
                val cdpCardState: PaymentViewState? = loadCdpStatus(isSaved, state, isSaved, false)
                val newState = PaymentState(
                    ValidationState.InitialOrError, false, false, false,
                    cdpCardState,
                    items.paymentGroupItems,
                    items.paymentChannelItems
                )
                // Published before the restore, because updateChannelState does nothing while the
                // state is null.
                stateFlow.value = newState
                restoreSavedChannel(newState)
            }
        }
    }

    // Sends the ask-additional-field event only for a saved credential that lacks its token; any
    // other selection sends nothing.
    fun triggerMethodSync(
        selected: PaymentChannelItem,
        state: PaymentMethodsData
    ) {
        if (selected.requiresAdditionalInfo) {
            scope.launchWithCallbacks {
                paymentAskAdditionalFieldShownEventUseCase.trackPaymentEvent(screenName, PaymentMethodsAnalyticsData(selected.channelId, selected.status), state.paymentSummary.currencySymbol, state.paymentSummary.paymentTotal, state.paymentSummary.promoCode?.code)
            }
        }
    }

    // Like saveDetailsFlag, this stores the Boolean with no validation, and a non-Boolean newValue
    // throws on the cast.
    fun saveSetAsPreferred(data: PaymentChannelItemChangeRequestData) {
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withSetAsPreferred(data.newValue as Boolean) }
        appKillSavedSetAsPreferred = data.newValue as Boolean
    }

    // Builds one list item from a channel and an optional credential: its key, image, gems state,
    // auto-selection, checkbox visibility and an empty input form that matches the method's form
    // type.
    suspend fun resolveChannelItem(
        channel: PaymentChannel,
        keyPrefix: String,
        credential: CustomerPaymentCredential?,
        isSaved: Boolean,
        country: Country?,
        canAutoSelect: Boolean
    ): PaymentChannelItem {
        // A missing credential renders as null in the key. For example, channel 42 in a group
        // gives group-channel-42-null, while credential c7 in the saved group gives
        // saved-group-channel-42-c7.
        val key: String = "$keyPrefix-${channel.id}-${credential?.id}"
        val imageKey: String? = channel.imageKey
        val imageUrl: String? = if (imageKey == null) null else getSeamlessPaymentMethodImageUrlUseCase.loadProducts(imageKey) as String
        val credentialId: String? = credential?.id
        val isPreferred: Boolean = credential?.defaultPaymentCredential ?: false
        val isEnabled: Boolean = channel.status == PaymentStatus.Active
        val hasCredential: Boolean = credential != null
        val isGems: Boolean = channel.gemsPrice != null
        val credentialDetails: String? = credential?.customerPaymentCredentialToken
        val methodType = channel.paymentMethod
        val walletId: String? = if (methodType is CyvoZa) methodType.authorizationUrl else null
        // True for a saved credential that has no token, which means the user must type the
        // details again.
        val requiresAdditionalInfo: Boolean = hasCredential && credential?.customerPaymentCredentialToken == null
        // A saved credential with complete details needs no new input
        val needsFullInput: Boolean = requiresAdditionalInfo || !hasCredential
        val isEditable: Boolean = DiscountEligibility.isDiscountApplicable(channel, hasCredential)
        val gemsState = if (isGems) {
            // A failed gems lookup is logged and counted as a balance of 0.
            val gemsBalance: Long = kotlin.runCatching {
                getGemsBalanceUseCase.fetchGems() as Long
            }.onFailure { Timber.e(it) }.getOrDefault(0L)
            val gemsPrice: Long = channel.gemsPrice ?: 0L
            // The balance is sufficient when it is at least the price. For example, a price of 100
            // with a balance of 80 is insufficient, so the channel is not auto-selected.
            GemsState(gemsPrice, gemsBalance, gemsBalance >= gemsPrice, true)
        } else {
            // Non-gems channels get their state from PaymentMethodMapper, using the credential
            // mapped to a request when there is one.
            PaymentMethodMapper.map(credential?.let(::mapToRequest), null)
        }
        val hasEnoughGems: Boolean? = (gemsState as? GemsState)?.isSufficientGemsBalance
        // A channel restored after the process was killed wins over the preferred one
        val isSelected: Boolean = if (canAutoSelect) {
            // Once a channel key has been saved, only the channel with exactly that key is
            // selected. Otherwise a preferred, active channel is selected, provided it is either
            // not gems or has enough gems.
            if (appKillSavedChannelKey != null) {
                appKillSavedChannelKey == key
            } else {
                isPreferred && isEnabled && (hasEnoughGems == null || hasEnoughGems)
            }
        } else {
            false
        }
        // Storing the key means every later channel in the same load must match it exactly. So
        // only the first qualifying channel in build order (saved group, then groups, then the
        // flat list) is auto-selected.
        if (isSelected) {
            appKillSavedChannelKey = key
        }
        val formConfig = channel.paymentMethodType
        val canSaveDetails: Boolean = formConfig != null && formConfig.canSaveCredentials
        // The save-details checkbox is shown only to signed-in users, for method types that allow
        // saving credentials, and when full input is needed.
        val saveDetailsState = if (isSaved && canSaveDetails && needsFullInput) VisibleState(true) else HiddenState.hidden
        // The set-as-preferred checkbox is shown, unchecked, only to signed-in users on channels
        // that are not already preferred.
        val setAsPreferredVisibility = if (!isPreferred && isSaved) Visible(false) else HiddenVisibility.INSTANCE
        var inputFields: InputFields = when (formConfig?.seamlessPaymentFormType) {
            is CardMethod -> if (needsFullInput) {
                // A new or incomplete card gets empty number, expiry and CVV fields; a complete
                // saved card only asks for the CVV field.
                CardInput(
                    CardNumberTextFieldState(Valid.unvalidated, true, CardType.Default, ""),
                    emptyTextFieldState(),
                    emptyTextFieldState()
                )
            } else {
                SavedCard(emptyTextFieldState())
            }
            is Chipper -> if (needsFullInput) {
                ChipperInput(emptyPhoneNumberTextFieldState(country), emptyTextFieldState())
            } else {
                // Saved Chipper, phone and Capitec Pay credentials need no input, so they get
                // NoValidationRule.
                NoValidationRule.INSTANCE
            }
            is KudaBankOption -> if (needsFullInput) {
                NotSavedKudaBank(emptyPhoneNumberTextFieldState(country), emptyTextFieldState())
            } else {
                SavedKudaBank(emptyTextFieldState())
            }
            is OneForYouVoucherOption -> if (needsFullInput) {
                NotSavedOneForYouVoucher(emptyTextFieldState())
            } else {
                SavedOneForYouVoucher(emptyTextFieldState())
            }
            is PhoneOption -> if (needsFullInput) {
                NotSavedPhone(emptyPhoneNumberTextFieldState(country))
            } else {
                NoValidationRule.INSTANCE
            }
            is CapitecPayOption -> if (needsFullInput) {
                CapitecPayInput(
                    emptyPhoneNumberTextFieldState(country),
                    emptyTextFieldState(),
                    emptyTextFieldState(),
                    emptyTextFieldState()
                )
            } else {
                NoValidationRule.INSTANCE
            }
            else -> NoValidationRule.INSTANCE
        }
        // Server-to-server channels always ask for the full card
        if (channel.integrationType == IntegrationType.S2s) {
            // This replaces whatever form the switch chose, including SavedCard for an existing
            // credential. Its expiry and CVV fields are built directly from TextFieldState.
            inputFields = CardInput(
                CardNumberTextFieldState(Valid.unvalidated, true, CardType.Default, ""),
                TextFieldState(Valid.unvalidated, true, ""),
                TextFieldState(Valid.unvalidated, true, "")
            )
        }
        val formLabel: String? = formConfig?.paymentMethodId
        // NoneOption is used when the channel has no form configuration.
        val formType = formConfig?.seamlessPaymentFormType ?: NoneOption.INSTANCE
        val isCapitecPay: Boolean = channel.paymentMethod == CapitecPayMethod.INSTANCE
        // Arguments are positional, so their order must follow PaymentChannelItem's constructor.
        return PaymentChannelItem(
            key,
            channel.id,
            isSelected,
            credentialId,
            formLabel,
            formType,
            channel.name,
            imageUrl,
            channel.status,
            setAsPreferredVisibility,
            isPreferred,
            gemsState,
            saveDetailsState,
            inputFields,
            hasCredential,
            isEditable,
            channel.convenienceFee,
            credentialDetails,
            walletId,
            requiresAdditionalInfo,
            isGems,
            isCapitecPay,
            channel.paymentOption
        )
    }

    // Applies update to one channel inside the nullable state. With a group key only that group's
    // copy changes; without one only the flat list changes. The keys must exist, because
    // indexOfFirst returns -1 for a miss and the list access then throws
    // IndexOutOfBoundsException.
    fun updateChannelState(
        channelKey: String,
        groupKey: String?,
        update: (PaymentChannelItem) -> PaymentChannelItem
    ) {
        // MutableStateFlow.update can run the lambda again when another writer races it, so update
        // must have no side effects.
        stateFlow.update { current ->
            if (current == null) {
                null
            } else {
                var updatedGroups: List<PaymentGroupItem> = current.paymentGroupItems
                if (groupKey != null) {
                    val groupIndex: Int = updatedGroups.indexOfFirst { it.key == groupKey }
                    val groups: MutableList<PaymentGroupItem> = updatedGroups.toMutableList()
                    updatedGroups = groups
                    val group: PaymentGroupItem = groups[groupIndex]
                    val channelsList: List<PaymentChannelItem> = group.paymentChannelItems
                    val channelIndex: Int = channelsList.indexOfFirst { it.key == channelKey }
                    val channels: MutableList<PaymentChannelItem> = channelsList.toMutableList()
                    channels[channelIndex] = update(channels[channelIndex])
                    // The group is rebuilt with copyWith, which keeps its isExpanded value.
                    groups[groupIndex] = group.copyWith(channels, group.isExpanded)
                }
                var updatedChannels: List<PaymentChannelItem> = current.paymentChannelItems
                if (groupKey == null) {
                    val channelIndex: Int = updatedChannels.indexOfFirst { it.key == channelKey }
                    val channels: MutableList<PaymentChannelItem> = updatedChannels.toMutableList()
                    updatedChannels = channels
                    channels[channelIndex] = update(channels[channelIndex])
                }
                current.copy(paymentGroupItems = updatedGroups, paymentChannelItems = updatedChannels)
            }
        }
    }

    // Validates the voucher PIN with voucherPinValidator, patches the channel, and stores the raw
    // PIN for restore.
    fun saveVoucherPin(data: PaymentChannelItemChangeRequestData) {
        val pin: String = data.newValue as String
        val validation: TextValidationState = voucherPinValidator.validate(pin).toTextValidationState()
        val channelKey: String = data.channelItem.key
        val groupKey: String? = data.groupItem?.key
        updateChannelState(channelKey, groupKey) { it.withVoucherPin(pin, validation) }
        appKillSavedVoucherPin = pin
    }
}
