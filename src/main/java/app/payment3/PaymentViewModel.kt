/*
 * Decides what the checkout payment screen shows and publishes it as one LoadedState in viewState.
 * onInitialize first resolves the payment method section into currentPaymentMethodState.
 * showLoadedState then reads the session's payment details, builds the billing and summary
 * sections, emits the state and starts the points card calculation, whose result is patched into
 * the LoadedState already emitted. Choosing a method, a promo code or the points card writes
 * through checkoutSession or the selection fields, then rebuilds the state with showLoadedState.
 * The selected method and billing info are also kept as JSON in the SavedStateHandle, so they can
 * be restored after process death.
 */
package app.payment3

import app.analytics.event.ScreenName
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth2.AuthModalData
import app.cdp.CdpCardMapper
import app.cdp.GetCdpFtuePreferenceUseCase as CdpFtuePreferenceReader
import app.cdp.FeatureFlagChecker
import app.cdp4.CdpEarningsCalculator
import app.payment.ui.Available as CdpCardAvailable
import app.payment.ui.NotAvailable
import app.payment.ui.PaymentViewState as CdpCardState
import app.checkout.AuthCheckUseCase
import app.checkout.CartItemCountChecker
import app.checkout.CdpFtueController
import app.checkout.CdpGateway
import app.checkout.CdpRepositoryHolder
import app.checkout.CountryGateway
import app.checkout.CountryLoader
import app.checkout.GemsRepositoryHolder
import app.checkout.LocaleProvider as GetProfileUseCase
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
import app.checkout9.mapToRequest
import app.payment4.launchWithProgress
import app.payment4.showWithCallbacks
import payment2.DirectPaymentRepository
import payment2.ExtraPaymentChannelInfo
import app.model.CapitecPayMethod
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import app.model.BillingInfo
import app.model.CardMethod as CardCategory
import app.model.CyvoZa
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.KudaBankOption as WalletCategory
import app.model.PaymentChannel
import app.model.PaymentStatus as PaymentMethodStatus
import app.model.PaymentMethods
import app.model.Profile
import app.model.PromoCode
import app.model.SelectedMethod
import app.model.OneForYouVoucherOption as VoucherCategory
import app.ui.input.Empty
import app.ui.input.TextFieldState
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
import app.payment2.toSavedSelectedMethod
import app.payment2.toSelectedMethod
import app.help.ServiceHolderAlt
import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto as SavedBillingInfo
import app.payment2.SelectedMethodEntity as SavedSelectedMethod
import timber.log.Timber
import app.validation.CvvValidator
import app.validation.NotBlankValidator
import app.validation.VoucherPinValidator
import app.jalrafen.SelvodorSyncBase
import java.math.BigDecimal

/**
 * Collaborators arrive through the constructor, but the Json codec is fetched from Koin's
 * GlobalContext on each save or restore. Koin must therefore be started before any selection or
 * billing info is stored or read.
 */
class PaymentViewModel(
    selvodorManager: SelvodorManager,
    applicationScope: EmptyCoroutineScope,
    private val getProfileUseCase: GetProfileUseCase,
    private val getCountryByDialCodeUseCase: CountryGateway,
    private val getSelectedCountryUseCase: CountryLoader,
    val paymentTransactionUseCase: PaymentTransactionUseCase,
    val phoneNumberFormatter: LocalStorage,
    val cardCvvValidator : CvvValidator,
    val notBlankValidator: NotBlankValidator,
    val voucherPinValidator: VoucherPinValidator,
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
    val enterInfoTracker: EnterInfoTracker2,
    private val paymentInitiatePaymentClickedEventUseCase: PaymentInitiationTracker,
    private val enterPromoCodeClickedEventUseCase: PromoCodeTracker,
    private val removePromoCodeClickedEventUseCase: PromoCodeTracker2,
    private val promoCodeAddedEventUseCase: PromoCodeTracker3,
    private val promoCodeRemovedEventUseCase: RemovePromoTracker,
    private val paymentSignInClickedEventUseCase: SignInTracker,
    private val paymentAskAdditionalFieldShownEventUseCase: PaymentEventTracker,
    private val savedStateHandle: SavedStateHandle,
    private val paymentMethodRefreshHelper: ServiceHolderAlt,
    val checkoutSession : DirectPaymentRepository,
    private val isCdpEnabledUseCase : FeatureFlagChecker,
    private val calculateCdpCardDataUseCase: CdpCardMapper,
    private val isAlwaysUseCdpPreferenceEnabledUseCase : CdpGateway,
    val getActiveCdpBalanceUseCase : CdpRepositoryHolder,
    private val seamlessPaymentMainCdpEarningCardHelper: CdpEarningsCalculator,
    val updateCdpFtuePreferencesUseCase : CdpFtueController,
    private val getCdpFtuePreferenceUseCase: CdpFtuePreferenceReader,
    private val resendEmailVerificationCodeUseCase: ProfileLoader,
) : SelvodorSyncBase(selvodorManager, applicationScope) {


    override fun getScreenName(): ScreenName = ScreenName.PaymentMain

    // Starts as LoadingState and becomes a LoadedState only in showLoadedState. The asynchronous
    // writers (the points card and the earning card) cast with as? LoadedState and leave any other
    // state untouched.
    @JvmField val viewState = MutableStateFlow<SyncRepository>(LoadingState.INSTANCE)

    // Holds the result of the points feature flag, written by refreshCdpEarnings.
    private val _isCdpEnabled = MutableStateFlow(false)

    // True while refreshCdpEarnings' job runs, and reset by that job on success and on error.
    private val _isCdpEarningsLoading = MutableStateFlow(false)

    // True while startCdpCalculation's job runs, and reset on success and on error. A new run sets
    // it again before it cancels nothing visible to the UI.
    private val _isCdpCardLoading = MutableStateFlow(false)

    // Reset to false by load().
    private val _isProcessingPayment = MutableStateFlow(false)

    // Carries sign-in modal requests to the UI. It is created with the default capacity and fed
    // with trySend, so a request is delivered only while a collector is waiting to receive.
    val authEvents = Channel<AuthModalData>()

    // Survives process death through the saved state handle.
    private var appKillSavedBillingInfo: String? by SavedStateProperty("EXTRA_BILLING_INFO") { savedStateHandle }

    // JSON of a SavedSelectedMethod, kept in step with selectedPaymentMethod by
    // saveSelectedPaymentMethod. A null selection stores null.
    private var appKillSavedSelectedMethod: String? by SavedStateProperty("EXTRA_SELECTED_METHOD") { savedStateHandle }

    private val effects = Channel<Any>()

    // Only the first balance request forces a refresh.
    @Volatile
    private var shouldRefreshCdpBalance = true

    // The in-memory selection. resolvePaymentMethodState prefers it over the saved JSON, and
    // startCdpCalculation allows the points card to auto-tick only while it is null.
    @Volatile
    var selectedPaymentMethod : SelectedMethod?=null

    // Written only through saveBillingInfo, which also updates the saved-state copy.
    @Volatile
    var savedBillingInfo: BillingInfo? =null

    // Whether the CDP card was ticked last.
    @Volatile
    var cdpEnabledCache = false

    // The method section last resolved. showLoadedState shows it unless the points card is
    // eligible. resolvePaymentMethodState reads it as the previous state, to decide whether to
    // refresh that state or build a new one.
    @Volatile
    private var currentPaymentMethodState: PaymentSectionState? = null

    @Volatile
    var isPaymentInProgress = false

    // Kept so each new calculation cancels the previous one, leaving only the latest run to write
    // its card.
    @Volatile
    private var cdpCalculationJob: Job? = null

    // Kept so each refresh cancels the one still running, leaving only the latest run to set the
    // flag.
    @Volatile
    private var cdpEarningsJob: Job? = null

    // Read once and then cached for the rest of the view model's life. A failed read caches false.
    @Volatile
    private var alwaysUseCdpPreference: Boolean? = null

    override fun onInitialize() {
        // The first flag read doesn't load the local FTUE status. Each later profile emission
        // reads it again with that status loaded.
        refreshCdpEarnings(false)
        showWithCallbacks({ observeProfileUseCase.profileFlow }) {
            refreshCdpEarnings(true)
        }
        // The pay button follows each change of the method (a saved card's CVV as typed), the points card and the billing info.
        showWithCallbacks({ viewState.filterIsInstance<LoadedState>().map { Triple(it.paymentMethodItemState, it.cdpCardState, it.billingInfoItemState) }.distinctUntilChanged() },
            onEach = UpdateBillingStateLambda(this, null) as suspend (Any?) -> Unit)
        // The method state must be stored before showLoadedState runs, because showLoadedState
        // reads currentPaymentMethodState rather than taking it as an argument.
        launchWithProgress {
            currentPaymentMethodState = resolvePaymentMethodState(true)
            showLoadedState()
        }
    }

    override fun load() {
        _isProcessingPayment.value = false
    }

    /** The screen's sections as one state: the method, the billing info, the summary, and whether paying is possible. */
    private suspend fun showLoadedState() {
        val profile = getProfileUseCase()
        val billingInfoItemState = loadPaymentInfo(profile, false)
        val details = checkoutSession.paymentDetails
        // The points discount is taken out of the total discounts, so it is not counted twice next
        // to its own row. For example, totalDiscounts 15 with cdpDiscount 5 shows 10 as other
        // discounts and 5 as points. A null cdpDiscount counts as zero.
        val summary = PaymentSummaryState(details.currencySymbol, details.subtotal, details.totalFees, details.serviceFee, details.convenienceFee, details.cdpDiscount, details.totalDiscounts - (details.cdpDiscount ?: BigDecimal.ZERO), details.paymentTotal)
        // The points card stays as worked out; ticked and covering the whole payment, no method is needed.
        val cdpCardState = getCurrentPaymentState()?.cdpCardState
        val methodState = if (cdpCardState?.isEligible == true) null else currentPaymentMethodState
        // The points card and the earning card are carried over from the previous LoadedState. On
        // the first call the state is still LoadingState, so both are null here.
        viewState.value = LoadedState(cdpCardState, getCurrentPaymentState()?.cdpEarningCardState, methodState, billingInfoItemState, summary, false)
        // The earning card: what this payment earns in points (a guest's asks to sign in; points that pay all earn none).
        seamlessPaymentMainCdpEarningCardHelper.restartPaymentFlow(viewModelScope, profile != null, details.isFullCdpPayment, checkoutSession.paymentSummary, details) { card ->
            viewState.update { (it as? LoadedState)?.copy(banners = card) ?: it }
        }
        // The pay button: a chosen method that is ready (or points that pay all) and valid billing info.
        (UpdateBillingStateLambda(this, null) as suspend (Triple<PaymentSectionState?, CdpCardState?, ValidationState>) -> Unit)(Triple(methodState, cdpCardState, billingInfoItemState))
        // A calculation starts only when no card is present yet. This covers the first load, and
        // also a disabled flag, whose null card starts a new calculation on every redraw. After
        // applyCdpCard the card is already set, so the ticked card isn't recomputed and
        // overwritten.
        if (cdpCardState == null) startCdpCalculation(true, details.serviceFee, details.paymentTotal)
    }

    /** The points card's switch: ticked, its discount comes off the payment's total (all of it: a full points payment). */
    fun applyCdpCard() {
        // The tick state is read from the card currently in viewState. Anything other than a
        // ticked Available card yields null, which clears the points discount.
        val card = (getCurrentPaymentState()?.cdpCardState as? CdpCardAvailable)?.takeIf { it.isChecked }
        val details = checkoutSession.paymentDetails
        // Only the two points fields change: a ticked card with discount 20 and isFull false
        // stores cdpDiscount 20 and false, while an unticked one stores 0 and false. The summary
        // is rebuilt from originalPrice and itemsDiscount, not from the derived totals.
        checkoutSession.updatePaymentDetails(payment2.PaymentSummary(details.currencySymbol, details.originalPrice, details.itemsDiscount, details.serviceFee, details.convenienceFee, details.promoCode, card?.discount ?: BigDecimal.ZERO, card?.isFull == true))
        // The redraw lets the summary, the method section (hidden when the card is eligible) and
        // the pay button follow the new discount.
        launchWithProgress { showLoadedState() }
    }

    fun getCurrentPaymentState(): LoadedState? = viewState.value as? LoadedState

    fun loadedStateOrNull(): LoadedState? = getCurrentPaymentState()

    fun updateBillingInfo(billingInfo: BillingInfo) = saveBillingInfo(billingInfo)

    // The Selvodor session id sent with the payment.
    suspend fun fetchReference(): String? = runSync()

    fun selectPaymentMethod(method: SelectedMethod) {
        // The selection is stored before the coroutine starts. resolvePaymentMethodState then
        // finds it in selectedPaymentMethod instead of falling back to the saved JSON or the
        // default credential.
        saveSelectedPaymentMethod(method)
        launchWithProgress {
            // A new choice builds its own state: the previous one is kept only through a refresh
            // of the same choice (a saved card chosen after the card's form gets its CVV field).
            currentPaymentMethodState = null
            currentPaymentMethodState = resolvePaymentMethodState(true)
            showLoadedState()
        }
    }

    fun refreshCdpEarnings(shouldLoadLocalFtueStatus: Boolean) {
        // Cancelling the previous job means a slower, older flag read can't overwrite a newer one.
        cdpEarningsJob?.cancel()
        _isCdpEarningsLoading.value = true
        cdpEarningsJob = launchWithProgress(
            onSuccess = {},
            onError = { _isCdpEarningsLoading.value = false },
        ) {
            _isCdpEnabled.value = isCdpEnabledUseCase.isFeatureEnabled(shouldLoadLocalFtueStatus)
            _isCdpEarningsLoading.value = false
        }
    }

    fun navigateToSignIn() {
        // The tap is tracked before the modal request is sent.
        paymentSignInClickedEventUseCase.trackSignInScreen(screenName)
        authEvents.trySend(
            AuthModalData(
                AuthFlowType.Welcome,
                null,
                null,
                null,
                false, SuccessRedirectionTarget.None, 16
            )
        )
    }

    fun updatePromoCode(promoCode: PromoCode?) {
        val details = checkoutSession.paymentDetails
        // Only promoCode is replaced, and null removes it. The points discount and the
        // full-payment flag are carried over unchanged. The points card already in viewState is
        // kept by showLoadedState, so it isn't recalculated against the new total.
        checkoutSession.updatePaymentDetails(payment2.PaymentSummary(details.currencySymbol, details.originalPrice, details.itemsDiscount, details.serviceFee, details.convenienceFee, promoCode, details.cdpDiscount, details.isFullCdpPayment))
        launchWithProgress { showLoadedState() }
    }

    // Updates the in-memory field and the saved-state JSON together, so both always hold the same
    // billing info. Null clears both.
    private fun saveBillingInfo(newBillingInfo: BillingInfo?) {
        savedBillingInfo = newBillingInfo
        val encodedNewBillingInfo = newBillingInfo?.let {
            // The six fields are copied one by one into the saved DTO, which is the format
            // loadPaymentInfo decodes.
            GlobalContext.get().get<Json>().encodeToString(
                SavedBillingInfo.serializer(),
                SavedBillingInfo(
                    it.firstName,
                    it.lastName,
                    it.email,
                    it.phoneNumber,
                    it.phoneNumberCountryCode,
                    it.phoneNumberDialCode
                )
            )
        }
        appKillSavedBillingInfo = encodedNewBillingInfo
    }

    private fun saveSelectedPaymentMethod(newSelectedPaymentMethod: SelectedMethod?) {
        selectedPaymentMethod = newSelectedPaymentMethod
        // Recorded as the one-page checkout does, for the screens after the payment (instructions, web views).
        newSelectedPaymentMethod?.paymentChannel?.let {
            checkoutSession.setChannelInfo(ExtraPaymentChannelInfo(it.name, it.gemsPrice != null, it.paymentMethod == CapitecPayMethod.INSTANCE, it.paymentOption))
        }
        val encodedNewSelectedPaymentMethod = newSelectedPaymentMethod?.let {
            GlobalContext.get().get<Json>().encodeToString(SavedSelectedMethod.Companion.serializer(), it.toSavedSelectedMethod())
        }
        appKillSavedSelectedMethod = encodedNewSelectedPaymentMethod
    }

    // Billing info comes from the saved-state JSON first, then from the profile. Decoding uses a
    // nullable serializer, and any decode failure is logged and treated as nothing saved. For
    // example, a guest with nothing saved gets RequiredState(customerName), and no event is sent.
    private suspend fun loadPaymentInfo(profile: Profile?, customerName: Boolean): ValidationState {
        val restoredBillingInfo = runCatching {
            appKillSavedBillingInfo?.let { encodedBillingInfo ->
                GlobalContext.get().get<Json>()
                    .decodeFromString(SavedBillingInfo.serializer().nullable, encodedBillingInfo)
            }?.let {
                BillingInfo(it.firstName, it.lastName, it.email, it.phoneNumber, it.phoneNumberCountryCode, it.phoneNumberDialCode)
            }
        }.onFailure { Timber.d(it) }.getOrNull()
        val billingInfo = restoredBillingInfo ?: profile?.let { buildBillingInfo(it) }
        // Written back even when it was restored, so the in-memory field is set, and the saved
        // JSON ends up null when neither source gave billing info.
        saveBillingInfo(billingInfo)
        return if (billingInfo != null) {
            // The "info shown" event fires only when there is billing info to show.
            defaultPaymentInfoShownEventUseCase.submitProfileForm(
                screenName,
                billingInfo.firstName,
                billingInfo.lastName,
                billingInfo.phoneNumber,
                billingInfo.phoneNumberCountryCode,
                billingInfo.phoneNumberDialCode,
                billingInfo.email
            )
            buildPaymentInfoModel(billingInfo, customerName)
        } else {
            RequiredState(customerName)
        }
    }

    private suspend fun calculateCdpCardState(
        isOpened: Boolean,
        serviceFee: BigDecimal,
        totalPrice: BigDecimal,
        isAutoSelectAllowed: Boolean,
        isAnotherMethodSelected: Boolean,
    ): CdpCardState? {
        // A disabled feature yields null, meaning no card at all, which is different from
        // NotAvailable. showLoadedState treats null as "not calculated yet".
        if (!isCdpEnabledUseCase.isFeatureEnabled(false)) {
            return null
        }
        // Every call site in this class passes true, so in practice this branch is not reached
        // from here.
        if (!isOpened) {
            return NotAvailable.INSTANCE
        }
        val alwaysUseCdp = alwaysUseCdpPreference ?: runCatching {
            isAlwaysUseCdpPreferenceEnabledUseCase.cdpRepository.shouldAlwaysUseCdp(true)
        }.onFailure { Timber.d(it) }.getOrDefault(false).also { alwaysUseCdpPreference = it }
        // Only the first successful fetch asks for a refresh. Later calls reuse whatever the
        // repository returns without forcing it.
        val cdpBalance = runCatching {
            getActiveCdpBalanceUseCase.cdpRepository.resolveCdp(shouldRefreshCdpBalance)
                .also { shouldRefreshCdpBalance = false }
        }.onFailure { if (it is kotlinx.coroutines.CancellationException) throw it; Timber.d(it) }.getOrNull()
        var cdpCardState: CdpCardState = NotAvailable.INSTANCE
        // A missing balance, or a balance of zero or less, leaves the card NotAvailable.
        if (cdpBalance != null && cdpBalance.balance > 0L) {
            // The balance's points per unit of its currency.
            val cdpCardData = calculateCdpCardDataUseCase.calculate(totalPrice, cdpBalance.balance.toBigDecimal().divide(cdpBalance.amount, java.math.MathContext.DECIMAL64), cdpBalance)
            if (cdpCardData != null) {
                // A card with a zero discount is disabled and never auto-ticked.
                val isDisabled = cdpCardData.discount.signum() == 0
                // Auto-ticking needs all four conditions: a non-zero discount, the always-use
                // preference on, auto-select allowed (no method chosen) and no other method. If
                // any one is false, the card starts unticked.
                val shouldAutoSelect = !isDisabled && alwaysUseCdp && isAutoSelectAllowed && !isAnotherMethodSelected
                // shouldAutoSelect becomes the card's ticked state, which startCdpCalculation
                // reads to apply the card straight away.
                cdpCardState = CdpCardAvailable(
                    cdpCardData.isFullCdpDiscount,
                    cdpBalance.balance,
                    shouldAutoSelect,
                    cdpCardData.discount,
                    cdpBalance.currencySymbol,
                    cdpCardData.discountPercent,
                    !cdpCardData.isFullCdpDiscount
                )
            }
        }
        return cdpCardState
    }

    // The selection comes from the in-memory field, then the saved JSON (any decode failure is
    // logged and treated as none), then the default stored credential. Both call sites pass true
    // for keepSavedCredential.
    private suspend fun resolvePaymentMethodState(keepSavedCredential: Boolean): PaymentSectionState {
        val paymentMethods = getPaymentMethodsUseCase.processPayment(checkoutSession.buildPaymentBreakdown()) as PaymentMethods
        val previousState = currentPaymentMethodState
        var selectedMethod = selectedPaymentMethod ?: runCatching {
            appKillSavedSelectedMethod?.let { encodedSelectedMethod ->
                GlobalContext.get().get<Json>()
                    .decodeFromString(SavedSelectedMethod.Companion.serializer(), encodedSelectedMethod) as SavedSelectedMethod?
            }?.toSelectedMethod()
        }.onFailure { Timber.d(it) }.getOrNull()
        // A method with a stored credential is dropped unless stored credentials may be kept.
        if (!keepSavedCredential && selectedMethod?.savedCredentialData != null) {
            selectedMethod = null
        }
        if (selectedMethod == null) {
            selectedMethod = findDefaultSelectedMethod(paymentMethods)
        }
        // Re-bind the selection to the freshly loaded payment method.
        val refreshedMethod = selectedMethod?.let { method ->
            runCatching {
                // If the channel is no longer in the loaded list, !! throws and runCatching turns
                // the selection into null. The screen then falls back to the all-methods state.
                SelectedMethod(
                    paymentMethods.paymentMethods.map { it as PaymentChannel }.firstOrNull { it.id == method.paymentChannel.id }!!,
                    method.paymentFormData,
                    method.savedCredentialData
                )
            }.getOrNull()
        }
        // Saved even when null, which clears both the in-memory selection and the saved JSON.
        saveSelectedPaymentMethod(refreshedMethod)
        // If the rebound channel has the same id as the previous state, that state is refreshed in
        // place, keeping what the user entered. Any other channel gets a freshly built state.
        val updatedState = if (refreshedMethod != null && previousState != null &&
            refreshedMethod.paymentChannel.id == previousState.cart?.id
        ) {
            updateSelectedMethod(previousState, refreshedMethod.paymentChannel)
        } else {
            null
        }
        if (updatedState != null) {
            return updatedState
        }
        // With no selection at all, the all-methods tile is shown instead.
        val selectedMethodState = refreshedMethod?.let { buildSelectedMethodState(it) }
        if (selectedMethodState != null) {
            return selectedMethodState
        }
        return buildAllMethodsState(paymentMethods)
    }

    // The card is worked out off the main flow and merged into the LoadedState once ready.
    private fun startCdpCalculation(
        isOpened: Boolean,
        serviceFee: BigDecimal,
        totalPrice: BigDecimal,
    ) {
        cdpCalculationJob?.cancel()
        _isCdpCardLoading.value = true
        cdpCalculationJob = launchWithProgress(
            onSuccess = {},
            onError = { _isCdpCardLoading.value = false },
        ) {
            // Auto-select is allowed only while no method is selected at the moment the job runs.
            // isAnotherMethodSelected is always passed as false from here.
            val cdpCardState = calculateCdpCardState(
                isOpened = isOpened,
                serviceFee = serviceFee,
                totalPrice = totalPrice,
                isAutoSelectAllowed = selectedPaymentMethod == null,
                isAnotherMethodSelected = false,
            )
            // Applied only once the UI state is a LoadedState. Any other state is left
            // unchanged and the result is dropped.
            viewState.update { state -> (state as? LoadedState)?.copy(cdpCardState = cdpCardState) ?: state }
            _isCdpCardLoading.value = false
            // A card ticked by the always-use preference spends the points at once.
            if ((cdpCardState as? CdpCardAvailable)?.isChecked == true) applyCdpCard()
        }
    }

    // For example, dial code 27 and phone 821234567 give "+27 821234567". The name is the first
    // and last name joined by one space.
    fun buildPaymentInfoModel(
        savedBillingInfo: BillingInfo,
        customerName: Boolean,
    ): ValidState {
        val savedBillingInfoName = "${savedBillingInfo.firstName} ${savedBillingInfo.lastName}"
        val savedBillingInfoPhoneNumberWithDialCode =
            "+${savedBillingInfo.phoneNumberDialCode} ${savedBillingInfo.phoneNumber}"
        val paymentInfoModelFromSavedBillingInfo = ValidState(
            savedBillingInfoName,
            savedBillingInfo.email,
            savedBillingInfoPhoneNumberWithDialCode,
            customerName
        )

        return paymentInfoModelFromSavedBillingInfo
    }

    // Only a GemsState is rebuilt, with the new price and a freshly fetched balance. Any other
    // details are returned as they are.
    private suspend fun refreshPaymentDetails(paymentDetails: ExtraInfo, price: Long): ExtraInfo {
        return when (paymentDetails) {
            is GemsState -> getGemsPaymentDetails(price)
            else -> paymentDetails
        }
    }

    private suspend fun updateSelectedMethod(
        state: PaymentSectionState,
        paymentMethod: PaymentChannel,
    ): PaymentSectionState {
        // A channel with no gems price uses 0. A GemsState refreshed with price 0 is always marked
        // affordable, since the balance, or its fallback of 0, is at least 0.
        val price = paymentMethod.gemsPrice ?: 0L
        // Each saved-input state keeps its typed fields and only gets the fresh channel, plus
        // refreshed details where it has any. A voucher has no details to refresh. Any other
        // state, such as the all-methods tile, is returned unchanged.
        return when (state) {
            is SavedCard -> state.copy(
                extraInfo = state.extraInfo?.let { refreshPaymentDetails(it, price) },
                paymentChannel = paymentMethod
            )
            is SavedInformationRequired -> state.copy(
                extraInfo = state.extraInfo?.let { refreshPaymentDetails(it, price) },
                paymentChannel = paymentMethod
            )
            is SavedKudaBank -> state.copy(
                extraInfo = state.extraInfo?.let { refreshPaymentDetails(it, price) },
                paymentChannel = paymentMethod
            )
            is SelectedPaymentChannel -> state.copy(
                extraInfo = state.extraInfo?.let { refreshPaymentDetails(it, price) },
                paymentChannel = paymentMethod
            )
            is SavedOneForYouVoucher -> state.copy(paymentChannel = paymentMethod)
            else -> state
        }
    }

    private suspend fun buildBillingInfo(profile: Profile): BillingInfo? {
        // The country is looked up from the profile's dial code. When there is no dial code, or no
        // country matches it, the selected country is used.
        val country = profile.dialCode?.let { getCountryByDialCodeUseCase.countryRepository.findCountryByAlternateCode(it) }
            ?: getSelectedCountryUseCase()
        // A profile without a phone makes !! throw, so no billing info is built and the section
        // becomes RequiredState.
        return runCatching {
            BillingInfo(
                profile.firstName,
                profile.lastName,
                profile.email,
                profile.phone!!,
                country.countryCode,
                country.dialCode
            )
        }.getOrNull()
    }

    private suspend fun buildAllMethodsState(paymentMethods: PaymentMethods?): EmptyState {
        // Group images come first, then channel images sorted by displayOrder. This order decides
        // which three images are visible.
        val groupImageKeys = paymentMethods?.paymentGroup?.map { (it as app.model.PaymentGroup).imageKey } ?: emptyList()
        val channelImageKeys = paymentMethods?.paymentChannels?.map { it as PaymentChannel }
            ?.sortedBy { it.displayOrder }
            ?.map { it.imageKey }
            ?: emptyList()
        val imageKeys = groupImageKeys + channelImageKeys
        val maxVisibleImages = 3
        // A missing key or URL becomes an empty string, so each key still takes one position in
        // the list and in the count.
        val imageUrls = imageKeys.map { imageKey ->
            if (imageKey != null) {
                getAllPaymentMethodsImageUrlUseCase.imageRepository.getImageUrl(
                    imageKey,
                    ImageSpec.ALL_METHODS_TILE,
                    ImageBucket.PRODUCTS
                ) ?: ""
            } else {
                ""
            }
        }
        val visibleImageUrls = imageUrls.withIndex()
            .takeWhile { it.index < maxVisibleImages }
            .map { it.value }
        // For example, 2 groups and 4 channels give 6 keys: 3 URLs are shown and 3 are counted as
        // remaining. With 3 or fewer keys the remaining count is null.
        val remainingCount = if (imageKeys.size > maxVisibleImages) imageKeys.size - maxVisibleImages else null
        return EmptyState(remainingCount, ArrayList(visibleImageUrls))
    }

    private suspend fun getGemsPaymentDetails(price: Long): GemsState {
        // A failed balance fetch counts as 0, so a price of 120 is marked unaffordable. A balance
        // of 150 against a price of 120 is marked affordable.
        val gemsBalance = runCatching { getGemsBalanceUseCase.fetchGems() as Long }.getOrDefault(0L)
        return GemsState(price, gemsBalance, gemsBalance >= price, false)
    }

    private suspend fun buildSelectedMethodState(selectedMethod: SelectedMethod): PaymentSectionState {
        val paymentMethod = selectedMethod.paymentChannel
        val isUserAuthenticated = getUserAuthenticationStatusUseCase.checkAuth() as Boolean
        val credential = selectedMethod.savedCredentialData
        val isCredentialStored = credential != null && credential.isPreferred
        // The "save credential" option is offered only to a signed-in user whose credential isn't
        // already stored as preferred.
        val saveCredentialOption = if (isUserAuthenticated && !isCredentialStored) Visible(false) else HiddenVisibility.INSTANCE
        val hasCredential = credential != null
        val hasPaymentData = selectedMethod.paymentFormData != null
        val category = paymentMethod.paymentMethodType?.seamlessPaymentFormType
        val imageUrl = paymentMethod.imageKey?.let { getSeamlessPaymentMethodImageUrlUseCase.loadProducts(it) as String? }
        // The "default method shown" event is sent for every selected method, before the branch
        // that decides the section type.
        defaultPaymentMethodShownEventUseCase.launchPaymentTracking(
            screenName,
            PaymentMethodEventInfo(paymentMethod.id, paymentMethod.status),
            checkoutSession.paymentDetails.currencySymbol,
            checkoutSession.amount,
            checkoutSession.paymentDetails.promoCode?.code
        )
        // Methods that still need extra input from the user.
        if (!hasPaymentData && credential?.savedCredentialDetails == null) {
            // This only runs when there is no payment data and the credential has no details.
            val type = paymentMethod.paymentMethod
            // Extra input is asked for only when the method has a form type other than NoneOption,
            // is not paid in gems, and its method is not CyvoZa. Otherwise it falls through to the
            // checks below.
            if (category != null && category !is app.model.NoneOption && paymentMethod.gemsPrice == null && type !is CyvoZa) {
                paymentAskAdditionalFieldShownEventUseCase.trackPaymentEvent(
                    screenName,
                    PaymentMethodEventInfo(paymentMethod.id, paymentMethod.status),
                    checkoutSession.paymentDetails.currencySymbol,
                    checkoutSession.amount,
                    checkoutSession.paymentDetails.promoCode?.code
                )
                return SavedInformationRequired(
                    paymentMethod,
                    null,
                    saveCredentialOption,
                    paymentMethod.name,
                    imageUrl,
                    isCredentialStored
                )
            }
        }
        // The card, wallet and voucher branches apply only with a stored credential. Without one,
        // the method lands in the generic SelectedPaymentChannel below.
        if (category is CardCategory && hasCredential) {
            val savedCardDetails = runCatching {
                // For example, a masked number ending in 4242 shows "4242". A missing masked
                // number makes !! throw, which leaves the card details null.
                CardMethod(credential?.savedCredentialDetails?.maskedCardNumber?.takeLast(4)!!)
            }.getOrNull()
            return SavedCard(
                app.model.EmptyState.create(),
                savedCardDetails,
                paymentMethod.name,
                imageUrl,
                saveCredentialOption,
                isCredentialStored,
                paymentMethod
            )
        }
        if (category is WalletCategory && hasCredential) {
            // The masked account number is shown as stored. Without one, the details are null.
            val savedAccountDetails = credential?.savedCredentialDetails?.maskedAccountNumber?.let { AccountNumberMethod(it) }
            return SavedKudaBank(
                TextFieldState(Empty.instance, true, ""),
                savedAccountDetails,
                paymentMethod.name,
                imageUrl,
                saveCredentialOption,
                isCredentialStored,
                paymentMethod
            )
        }
        if (category is VoucherCategory && hasCredential) {
            return SavedOneForYouVoucher(
                TextFieldState(Empty.instance, true, ""),
                paymentMethod.name,
                imageUrl,
                saveCredentialOption,
                isCredentialStored,
                paymentMethod
            )
        }
        val name = paymentMethod.name
        // Gems methods get their balance details. Other methods have their credential and form
        // data mapped, and a mapping failure leaves the details null.
        val paymentDetails = runCatching {
            if (paymentMethod.gemsPrice == null) {
                PaymentMethodMapper.map(credential, selectedMethod.paymentFormData)
            } else {
                getGemsPaymentDetails(paymentMethod.gemsPrice ?: 0L)
            }
        }.getOrNull()
        return SelectedPaymentChannel(paymentMethod, paymentDetails, saveCredentialOption, name, imageUrl, isCredentialStored)
    }

    // The default is the first credential flagged as default, provided its channel is in the
    // loaded list and Active. Any miss, or a failure loading credentials, yields null. The
    // selection carries no form data.
    private suspend fun findDefaultSelectedMethod(paymentMethods: PaymentMethods): SelectedMethod? {
        return runCatching {
            val defaultCredential = getPaymentCredentialsUseCase.paymentRepository.loadOrderItems()
                .firstOrNull { it.defaultPaymentCredential }!!
            val paymentMethod = paymentMethods.paymentMethods.map { it as PaymentChannel }.firstOrNull {
                it.id == defaultCredential.paymentChannelId && it.status == PaymentMethodStatus.Active
            }!!
            SelectedMethod(paymentMethod, null, mapToRequest(defaultCredential))

        }.getOrNull()
    }
}
