package app.payment3

import app.analytics.event.ScreenName
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.AuthModalData
import app.cdp.CdpCardMapper
import cdp.CdpFtuePreferenceReader
import app.cdp.FeatureFlagChecker
import cdpcard.CdpCardAvailable
import cdpcard.CdpCardEmpty
import cdpcard.CdpCardHidden
import cdpcard.CdpCardState
import app.checkout.AuthCheckUseCase
import app.checkout.CartItemCountChecker
import app.checkout.CdpFtueController
import app.checkout.CdpGateway
import app.checkout.CdpRepositoryHolder
import app.checkout.CountryGateway
import app.checkout.CountryLoader
import app.checkout.GemsRepositoryHolder
import checkout.GetProfileUseCase
import app.checkout.ImageRepositoryHolder
import app.checkout.ImageRepositoryHolderAlt
import app.checkout.PaymentProcessor
import app.checkout.PaymentRepositoryHolder
import app.checkout.PaymentTransactionUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileLoader
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import app.coroutines.EmptyCoroutineScope
import app.coroutines.SavedStateProperty
import credentials.toCustomerPaymentCredential
import payment2.DirectPaymentRepository
import extensions.launchFlowRequest
import extensions.launchRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import model.AdditionalFieldsCategory
import model.BankPaymentType
import app.model.BillingInfo
import model.CardCategory
import model.DirectDebitPaymentType
import model.EwalletPaymentType
import model.GemsPaymentType
import app.model.ImageBucket
import app.model.ImageSpec
import model.MobileMoneyPaymentType
import app.model.PaymentChannel
import model.PaymentMethodStatus
import app.model.PaymentMethods
import app.model.Profile
import app.model.PromoCode
import model.QrPaymentType
import app.model.SelectedMethod
import model.UssdPaymentType
import model.VoucherCategory
import model.WalletCategory
import model.createTextFieldState
import app.calrator.gate.SelvodorManager
import org.koin.core.context.GlobalContext
import app.analytics3.EnterInfoTracker2
import app.analytics3.PaymentEventTracker
import app.analytics3.PaymentEventTracker2
import app.analytics3.PaymentInitiationTracker
import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethodEventInfo
import app.analytics3.PaymentMethodEventTracker
import app.analytics3.ProfileFormSubmitter
import app.analytics3.PromoCodeTracker
import app.analytics3.PromoCodeTracker2
import app.analytics3.PromoCodeTracker3
import app.analytics3.RemovePromoTracker
import app.analytics3.SelectInfoTracker
import app.analytics3.SignInTracker
import paymentmethod.toSavedSelectedMethod
import paymentmethod.toSelectedMethod
import app.help.ServiceHolderAlt
import savedbilling.SavedBillingInfo
import savedmethod.SavedSelectedMethod
import seamlesshelpers.CdpFtueHelper
import app.cdp4.PromoViewModelContract
import seamlesshelpers.SignedOutHelper
import timber.log.Timber
import app.validation.CvvValidator
import app.validation.NotBlankValidator
import app.validation.VoucherPinValidator
import app.jalrafen.SelvodorSyncBase
import java.math.BigDecimal

class PaymentViewModel(
    selvodorManager: SelvodorManager,
    applicationScope: EmptyCoroutineScope,
    private val getProfileUseCase: GetProfileUseCase,
    private val getCountryByDialCodeUseCase: CountryGateway,
    private val getSelectedCountryUseCase: CountryLoader,
    private val initializeSeamlessPaymentUseCase: PaymentTransactionUseCase,
    private val phoneNumberWithDialCodeHelper: PhoneNumberHelper,
    private val cardCvvValidator : CvvValidator,
    private val notBlankValidator: NotBlankValidator,
    private val voucherPinValidator: VoucherPinValidator,
    private val getUserAuthenticationStatusUseCase: AuthCheckUseCase,
    private val getSeamlessPaymentMethodImageUrlUseCase: ImageRepositoryHolder,
    private val getPaymentMethodsUseCase: PaymentProcessor,
    private val getPaymentCredentialsUseCase: PaymentRepositoryHolder,
    private val getGemsBalanceUseCase: GemsRepositoryHolder,
    private val observeProfileUseCase: ProfileFlowHolder,
    private val isCartUpdatedUseCase: CartItemCountChecker,
    private val getAllPaymentMethodsImageUrlUseCase: ImageRepositoryHolderAlt,
    private val defaultPaymentMethodShownEventUseCase: PaymentEventTracker2,
    private val defaultPaymentInfoShownEventUseCase: ProfileFormSubmitter,
    private val paymentSelectMethodClickedEventUseCase: PaymentMethodEventTracker,
    private val paymentSelectInfoClickedEventUseCase: SelectInfoTracker,
    private val paymentEnterInfoShownEventUseCase: EnterInfoTracker2,
    private val paymentInitiatePaymentClickedEventUseCase: PaymentInitiationTracker,
    private val enterPromoCodeClickedEventUseCase: PromoCodeTracker,
    private val removePromoCodeClickedEventUseCase: PromoCodeTracker2,
    private val promoCodeAddedEventUseCase: PromoCodeTracker3,
    private val promoCodeRemovedEventUseCase: RemovePromoTracker,
    private val paymentSignInClickedEventUseCase: SignInTracker,
    private val paymentAskAdditionalFieldShownEventUseCase: PaymentEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val paymentMethodRefreshHelper: ServiceHolderAlt,
    private val seltavanPayment : DirectPaymentRepository,
    private val isCdpEnabledUseCase : FeatureFlagChecker,
    private val calculateCdpCardDataUseCase: CdpCardMapper,
    private val isAlwaysUseCdpPreferenceEnabledUseCase : CdpGateway,
    private val getActiveCdpBalanceUseCase : CdpRepositoryHolder,
    private val seamlessPaymentMainCdpEarningCardHelper: SignedOutHelper,
    private val seamlessPaymentCdpFtueHelper: CdpFtueHelper,
    private val updateCdpFtuePreferencesUseCase : CdpFtueController,
    private val getCdpFtuePreferenceUseCase: CdpFtuePreferenceReader,
    private val promoCodeHelper: PromoViewModelContract,
    private val resendEmailVerificationCodeUseCase: ProfileLoader,
) : SelvodorSyncBase(selvodorManager, applicationScope) {


    override val screenName: ScreenName = ScreenName.PaymentMain

    private val _uiState = MutableStateFlow<Any>(InitialPaymentState)

    private val _isCdpEnabled = MutableStateFlow(false)

    private val _isCdpEarningsLoading = MutableStateFlow(false)

    private val _isCdpCardLoading = MutableStateFlow(false)

    private val _isProcessingPayment = MutableStateFlow(false)

    private val authEvents = Channel<AuthModalData>()

    // Survives process death through the saved state handle.
    private var appKillSavedBillingInfo: String? by SavedStateProperty("EXTRA_BILLING_INFO") { savedStateHandle }

    private var appKillSavedSelectedMethod: String? by SavedStateProperty("EXTRA_SELECTED_METHOD") { savedStateHandle }

    private val _bottomSheetState = MutableStateFlow<Any>(BottomSheetHidden)

    private val effects = Channel<Any>()

    // Only the first balance request forces a refresh.
    @Volatile
    private var shouldRefreshCdpBalance = true

    @Volatile
    private var cachedSelectedMethod : SelectedMethod?=null

    @Volatile
    private var cachedBillingInfo: BillingInfo? =null

    @Volatile
    private var currentPaymentMethodState: PaymentMethodState? = null

    @Volatile
    var isPaymentInProgress = false

    @Volatile
    private var cdpCalculationJob: Job? = null

    @Volatile
    private var cdpEarningsJob: Job? = null

    @Volatile
    private var alwaysUseCdpPreference: Boolean? = null

    override fun onInitialize() {
        // The first check runs without the local FTUE status. Every profile emission after that
        // checks again with it.
        refreshCdpEarnings(false)
        promoCodeHelper.initialize(viewModelScope)
        launchFlowRequest({ observeProfileUseCase() }) {
            refreshCdpEarnings(true)
        }
        launchRequest {
            // At startup the stored credential on the selection is kept.
            currentPaymentMethodState = resolvePaymentMethodState(true)
        }
    }

    override fun load() {
        // Loading again always dismisses the processing dialog.
        eventFlow.trySend(DismissProcessingPaymentDialog)
    }

    fun refreshCdpEarnings(shouldLoadLocalFtueStatus: Boolean) {
        // Cancels the previous request so only the latest flag value is written.
        cdpEarningsJob?.cancel()
        cdpEarningsJob = launchRequest(
            onStart = { _isCdpEarningsLoading.value = true },
            onError = { _isCdpEarningsLoading.value = false },
        ) {
            _isCdpEnabled.value = isCdpEnabledUseCase(shouldLoadLocalFtueStatus)
            _isCdpEarningsLoading.value = false
        }
    }

    fun navigateToSignIn() {
        paymentSignInClickedEventUseCase.trackSignInScreen(screenName)
        authEvents.trySend(
            AuthModalData(
                AuthFlowType.Welcome,
                null,
                null,
                null,
                successRedirectionTarget = SuccessRedirectionTarget.None
            )
        )
    }

    fun getCurrentPaymentState(): PaymentViewState? {
        // Null until the UI state is a PaymentViewState.
        return _uiState.value as? PaymentViewState
    }

    fun updatePromoCode(promoCode: PromoCode?) {
        promoCodeHelper.updatePromoCode(promoCode, seltavanPayment.getCheckoutDetails().currencySymbol)
    }

    private fun saveBillingInfo(newBillingInfo: BillingInfo?) {
        cachedBillingInfo = newBillingInfo
        val encodedNewBillingInfo = newBillingInfo?.let {
            GlobalContext.get().get<Json>().encodeToString(
                SavedBillingInfo.serializer(),
                SavedBillingInfo(
                    it.firstName,
                    it.lastName,
                    it.email,
                    it.phoneNumber,
                    it.countryIsoCode,
                    it.phoneNumberDialCode
                )
            )
        }
        // Null removes the saved entry, so a cleared selection is not restored after process
        // death.
        appKillSavedBillingInfo = encodedNewBillingInfo
    }

    private fun saveSelectedPaymentMethod(newSelectedPaymentMethod: SelectedMethod?) {
        cachedSelectedMethod = newSelectedPaymentMethod
        val encodedNewSelectedPaymentMethod = newSelectedPaymentMethod?.let {
            GlobalContext.get().get<Json>().encodeToString(SavedSelectedMethod.serializer(), it.toSavedSelectedMethod())
        }
        appKillSavedSelectedMethod = encodedNewSelectedPaymentMethod
    }

    private suspend fun loadPaymentInfo(profile: Profile?, customerName: Boolean): Any {
        val restoredBillingInfo = runCatching {
            appKillSavedBillingInfo?.let { encodedBillingInfo ->
                GlobalContext.get().get<Json>()
                    .decodeFromString(SavedBillingInfo.serializer().nullable, encodedBillingInfo)
            }?.let {
                BillingInfo(it.firstName, it.lastName, it.email, it.phoneNumber, it.countryIsoCode, it.phoneNumberDialCode)
            }
        }.onFailure { Timber.d(it) }.getOrNull()
        // A selection restored after process death wins over the profile. Writing it back keeps
        // the cache and the saved state in step. A null value clears both.
        val billingInfo = restoredBillingInfo ?: profile?.let { buildBillingInfo(it) }
        saveBillingInfo(billingInfo)
        return if (billingInfo != null) {
            defaultPaymentInfoShownEventUseCase.submitProfileForm(
                screenName,
                billingInfo.firstName,
                billingInfo.lastName,
                billingInfo.phoneNumber,
                billingInfo.countryIsoCode,
                billingInfo.phoneNumberDialCode,
                billingInfo.email
            )
            buildPaymentInfoModel(billingInfo, customerName)
        } else {
            MissingPaymentInfo(customerName)
        }
    }

    private suspend fun calculateCdpCardState(
        isOpened: Boolean,
        serviceFee: BigDecimal,
        totalPrice: BigDecimal,
        isAutoSelectAllowed: Boolean,
        isAnotherMethodSelected: Boolean,
    ): CdpCardState? {
        // Null means the feature is off. This is different from CdpCardHidden, which means the
        // feature is on but the card is closed.
        if (!isCdpEnabledUseCase(false)) {
            return null
        }
        if (!isOpened) {
            return CdpCardHidden
        }
        val alwaysUseCdp = alwaysUseCdpPreference ?: runCatching {
            // Read once and then kept in alwaysUseCdpPreference. A failed read is stored as false
            // too, so it is not retried for the life of this view model.
            isAlwaysUseCdpPreferenceEnabledUseCase.repository.getAlwaysUseCdpPreference(true)
        }.onFailure { Timber.d(it) }.getOrDefault(false).also { alwaysUseCdpPreference = it }
        val cdpBalance = runCatching {
            // The flag is cleared only after a successful read. A failed read leaves it true, so
            // the next call asks for a refresh again.
            getActiveCdpBalanceUseCase.repository.getActiveCdpBalance(shouldRefreshCdpBalance)
                .also { shouldRefreshCdpBalance = false }
        }.onFailure { Timber.d(it) }.getOrNull()
        var cdpCardState: CdpCardState = CdpCardEmpty
        // A missing balance, a zero balance, or card data that comes back null all leave the card
        // in the empty state.
        if (cdpBalance != null && cdpBalance.amount > 0L) {
            val cdpCardData = calculateCdpCardDataUseCase(serviceFee, totalPrice, cdpBalance)
            if (cdpCardData != null) {
                val isDisabled = cdpCardData.isDisabled
                // Auto-select needs all four: the card is not disabled, the always-use preference
                // is on, auto-select is allowed, and no other method is selected.
                val shouldAutoSelect = !isDisabled && alwaysUseCdp && isAutoSelectAllowed && !isAnotherMethodSelected
                cdpCardState = CdpCardAvailable(
                    isDisabled,
                    cdpBalance.amount,
                    alwaysUseCdp,
                    cdpCardData.usedAmount,
                    cdpBalance.currency,
                    cdpCardData.remainingAmount,
                    shouldAutoSelect
                )
            }
        }
        return cdpCardState
    }

    private suspend fun resolvePaymentMethodState(keepSavedCredential: Boolean): PaymentMethodState {
        val paymentMethods = getPaymentMethodsUseCase(seltavanPayment.getPaymentMethodsRequest())
        val previousState = currentPaymentMethodState
        // The in-memory selection wins over the one restored after process death. A restored value
        // that fails to decode is logged and treated as no selection.
        var selectedMethod = cachedSelectedMethod ?: runCatching {
            appKillSavedSelectedMethod?.let { encodedSelectedMethod ->
                GlobalContext.get().get<Json>()
                    .decodeFromString(SavedSelectedMethod.serializer().nullable, encodedSelectedMethod)
            }?.toSelectedMethod()
        }.onFailure { Timber.d(it) }.getOrNull()
        // A method with a stored credential is dropped unless stored credentials may be kept.
        if (!keepSavedCredential && selectedMethod?.credential != null) {
            selectedMethod = null
        }
        if (selectedMethod == null) {
            selectedMethod = findDefaultSelectedMethod(paymentMethods)
        }
        // Re-bind the selection to the freshly loaded payment method.
        val refreshedMethod = selectedMethod?.let { method ->
            runCatching {
                // If the saved method's id is no longer among the fresh channels, the !! throws
                // and the result becomes null. The saved selection is then cleared and the
                // all-methods state is shown. The default credential is not tried again here,
                // because that lookup ran before this step.
                SelectedMethod(
                    paymentMethods.allChannels().firstOrNull { it.id == method.paymentMethod.id }!!,
                    method.paymentData,
                    method.credential
                )
            }.getOrNull()
        }
        saveSelectedPaymentMethod(refreshedMethod)
        // The previous state is reused only for the same method id. That keeps the user's input
        // while the channel and price are refreshed. Any other selection builds a new state.
        val updatedState = if (refreshedMethod != null && previousState != null &&
            refreshedMethod.paymentMethod.id == previousState.paymentMethod?.id
        ) {
            updateSelectedMethod(previousState, refreshedMethod.paymentMethod)
        } else {
            null
        }
        if (updatedState != null) {
            return updatedState
        }
        val selectedMethodState = refreshedMethod?.let { buildSelectedMethodState(it) }
        if (selectedMethodState != null) {
            return selectedMethodState
        }
        return buildAllMethodsState(paymentMethods)
    }

    private fun startCdpCalculation(
        isOpened: Boolean,
        serviceFee: BigDecimal,
        totalPrice: BigDecimal,
    ) {
        // Cancels any calculation still running, so an older result cannot overwrite a newer one.
        cdpCalculationJob?.cancel()
        cdpCalculationJob = launchRequest(
            onStart = { _isCdpCardLoading.value = true },
            onError = { _isCdpCardLoading.value = false },
        ) {
            val cdpCardState = calculateCdpCardState(
                isOpened = isOpened,
                serviceFee = serviceFee,
                totalPrice = totalPrice,
                isAutoSelectAllowed = cachedSelectedMethod == null,
                isAnotherMethodSelected = false,
            )
            // Applied only once the UI state is a PaymentViewState. Any other state is left
            // unchanged and the result is dropped.
            _uiState.update { state -> (state as? PaymentViewState)?.copy(cdpCardState = cdpCardState) ?: state }
            _isCdpCardLoading.value = false
        }
    }

    private fun buildPaymentInfoModel(
        savedBillingInfo: BillingInfo,
        customerName: Boolean,
    ): PaymentInfo {
        val savedBillingInfoName = "${savedBillingInfo.firstName} ${savedBillingInfo.lastName}"
        val savedBillingInfoPhoneNumberWithDialCode =
            "+${savedBillingInfo.phoneNumberDialCode} ${savedBillingInfo.phoneNumber}"
        val paymentInfoModelFromSavedBillingInfo = PaymentInfo(
            customerFullName = savedBillingInfoName,
            customerEmail = savedBillingInfo.email,
            customerPhoneNumber = savedBillingInfoPhoneNumberWithDialCode,
            customerName = customerName
        )

        return paymentInfoModelFromSavedBillingInfo
    }

    // Only gems details are rebuilt, because they depend on the current balance and price. Other
    // details are kept as they are.
    private suspend fun refreshPaymentDetails(paymentDetails: PaymentDetails, price: Long): PaymentDetails {
        return when (paymentDetails) {
            is GemsPaymentDetails -> getGemsPaymentDetails(price)
            else -> paymentDetails
        }
    }

    private suspend fun updateSelectedMethod(
        state: PaymentMethodState,
        paymentMethod: PaymentChannel,
    ): PaymentMethodState {
        // A missing price is treated as 0.
        val price = paymentMethod.price ?: 0L
        return when (state) {
            is CardMethodState -> state.copy(
                details = state.details?.let { refreshPaymentDetails(it, price) },
                paymentMethod = paymentMethod
            )
            is AdditionalInfoMethodState -> state.copy(
                details = state.details?.let { refreshPaymentDetails(it, price) },
                paymentMethod = paymentMethod
            )
            is AccountMethodState -> state.copy(
                details = state.details?.let { refreshPaymentDetails(it, price) },
                paymentMethod = paymentMethod
            )
            is GenericMethodState -> state.copy(
                details = state.details?.let { refreshPaymentDetails(it, price) },
                paymentMethod = paymentMethod
            )
            is VoucherMethodState -> state.copy(paymentMethod = paymentMethod)
            else -> state
        }
    }

    private suspend fun buildBillingInfo(profile: Profile): BillingInfo? {
        // Uses the profile's dial code when present. It falls back to the selected country when
        // there is no dial code or the lookup returns null.
        val country = profile.dialCode?.let { getCountryByDialCodeUseCase.repository.getCountryByDialCode(it) }
            ?: getSelectedCountryUseCase()
        return runCatching {
            BillingInfo(
                profile.firstName,
                profile.lastName,
                profile.email,
                profile.phoneNumber!!,
                country.isoCode,
                country.dialCode
            )
        }.getOrNull()
    }

    private suspend fun buildAllMethodsState(paymentMethods: PaymentMethods?): AllMethodsState {
        // Group images come first, then channel images in sort order. So groups fill the three
        // visible slots before any channel does.
        val groupImageKeys = paymentMethods?.groups?.map { it.imageKey } ?: emptyList()
        val channelImageKeys = paymentMethods?.channels
            ?.sortedBy { it.sortOrder }
            ?.map { it.imageKey }
            ?: emptyList()
        val imageKeys = groupImageKeys + channelImageKeys
        val maxVisibleImages = 3
        val imageUrls = imageKeys.map { imageKey ->
            if (imageKey != null) {
                getAllPaymentMethodsImageUrlUseCase.repository.getImageUrl(
                    imageKey,
                    ImageSpec.ALL_METHODS_TILE,
                    ImageBucket.PRODUCTS
                ) ?: ""
            } else {
                ""
            }
        }
        // Keeps only the first three URLs. For example, five image keys give three visible URLs
        // and a remaining count of 2. Three keys or fewer give a null count. A key with no image,
        // or an image with no URL, still takes a slot as "".
        val visibleImageUrls = imageUrls.withIndex()
            .takeWhile { it.index < maxVisibleImages }
            .map { it.value }
        val remainingCount = if (imageKeys.size > maxVisibleImages) imageKeys.size - maxVisibleImages else null
        return AllMethodsState(remainingCount, visibleImageUrls)
    }

    private suspend fun getGemsPaymentDetails(price: Long): GemsPaymentDetails {
        // If the balance request fails, the balance is taken as 0. For example, a price of 500
        // with a balance of 300, or with a failed request, gives false for the third argument.
        val gemsBalance = runCatching { getGemsBalanceUseCase() }.getOrDefault(0L)
        return GemsPaymentDetails(price, gemsBalance, gemsBalance >= price, false)
    }

    private suspend fun buildSelectedMethodState(selectedMethod: SelectedMethod): PaymentMethodState {
        val paymentMethod = selectedMethod.paymentMethod
        val isUserAuthenticated = getUserAuthenticationStatusUseCase()
        val credential = selectedMethod.credential
        val isCredentialStored = credential != null && credential.isStored
        // Saving is offered only to signed-in users whose credential is not already stored.
        val saveCredentialOption = if (isUserAuthenticated && !isCredentialStored) Available(false) else NotAvailable
        val hasCredential = credential != null
        val hasPaymentData = selectedMethod.paymentData != null
        val category = paymentMethod.config?.category
        val imageUrl = paymentMethod.imageKey?.let { getSeamlessPaymentMethodImageUrlUseCase(it) }
        defaultPaymentMethodShownEventUseCase.launchPaymentTracking(
            screenName,
            PaymentMethodEventInfo(paymentMethod.id, paymentMethod.status),
            seltavanPayment.getCheckoutDetails().currencySymbol,
            seltavanPayment.getTotalPrice(),
            seltavanPayment.getCheckoutDetails().promoCode?.code
        )
        // Methods that still need extra input from the user.
        if (!hasPaymentData && credential?.details == null && credential?.additionalInfo == null) {
            // This only runs when there is no payment data and the credential has neither details
            // nor additional info.
            val type = paymentMethod.type
            if (type == BankPaymentType.Account ||
                type == MobileMoneyPaymentType.Push ||
                type == MobileMoneyPaymentType.Otp ||
                type == MobileMoneyPaymentType.Redirect ||
                type == MobileMoneyPaymentType.Pin ||
                type == EwalletPaymentType ||
                type == UssdPaymentType ||
                type == DirectDebitPaymentType ||
                type == QrPaymentType ||
                paymentMethod.config?.category == AdditionalFieldsCategory
            ) {
                paymentAskAdditionalFieldShownEventUseCase.trackPaymentEvent(
                    screenName,
                    PaymentMethodEventInfo(paymentMethod.id, paymentMethod.status),
                    seltavanPayment.getCheckoutDetails().currencySymbol,
                    seltavanPayment.getTotalPrice(),
                    seltavanPayment.getCheckoutDetails().promoCode?.code
                )
                return AdditionalInfoMethodState(
                    paymentMethod,
                    null,
                    saveCredentialOption,
                    paymentMethod.name,
                    imageUrl,
                    isCredentialStored
                )
            }
        }
        // The card, wallet and voucher states need a credential. Without one, these categories
        // fall through to the generic state.
        if (category == CardCategory && hasCredential) {
            val savedCardDetails = runCatching {
                // Keeps the last four characters, e.g. "4111111111111111" gives "1111". A missing
                // number gives null details, but the card state is still returned.
                SavedCardDetails(credential?.details?.number?.takeLast(4)!!)
            }.getOrNull()
            return CardMethodState(
                createTextFieldState(),
                savedCardDetails,
                paymentMethod.name,
                imageUrl,
                saveCredentialOption,
                isCredentialStored,
                paymentMethod
            )
        }
        if (category == WalletCategory && hasCredential) {
            val savedAccountDetails = credential?.details?.accountReference?.let { SavedAccountDetails(it) }
            return AccountMethodState(
                createTextFieldState(),
                savedAccountDetails,
                paymentMethod.name,
                imageUrl,
                saveCredentialOption,
                isCredentialStored,
                paymentMethod
            )
        }
        if (category == VoucherCategory && hasCredential) {
            return VoucherMethodState(
                createTextFieldState(),
                paymentMethod.name,
                imageUrl,
                saveCredentialOption,
                isCredentialStored,
                paymentMethod
            )
        }
        val name = paymentMethod.name
        val paymentDetails = runCatching {
            // Gems use the live balance rather than the credential or payment data.
            if (paymentMethod.type != GemsPaymentType) {
                createPaymentDetails(credential, selectedMethod.paymentData)
            } else {
                getGemsPaymentDetails(paymentMethod.price ?: 0L)
            }
        }.getOrNull()
        // Any failure while building details leaves them null instead of failing the whole state.
        return GenericMethodState(paymentMethod, paymentDetails, saveCredentialOption, name, imageUrl, isCredentialStored)
    }

    private suspend fun findDefaultSelectedMethod(paymentMethods: PaymentMethods): SelectedMethod? {
        return runCatching {
            // Picks the first credential marked default. If there is none, or its method is
            // missing or not Active, the result is null.
            val defaultCredential = getPaymentCredentialsUseCase.repository.getPaymentCredentials()
                .firstOrNull { it.isDefault }!!
            val paymentMethod = paymentMethods.allChannels().firstOrNull {
                it.id == defaultCredential.paymentMethodId && it.status == PaymentMethodStatus.Active
            }!!
            SelectedMethod(paymentMethod, null, defaultCredential.toCustomerPaymentCredential())
        }.getOrNull()
    }
}
