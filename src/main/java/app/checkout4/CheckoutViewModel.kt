package app.checkout4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics3.ItemShownTracker
import app.analytics3.PaymentAnalyticsTracker
import app.analytics3.PaymentAnalyticsTracker2
import app.analytics3.ProductEventTracker
import app.analytics3.SignInTracker
import app.analytics4.AlgoliaEventTracker
import app.cdp.CdpPreferenceRepository
import app.cdp.FeatureFlagChecker
import app.cdp.spend.CdpSpendState
import app.cdp2.CdpEarningCardHelper
import app.cdp2.CountrySummarySource
import app.checkout.AuthCheckUseCase
import app.checkout.BundlePricing
import app.checkout.CdpFtueController
import app.checkout.DownloadPresenter
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.PaymentHandler
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileLoader
import app.checkout.ValidationAccessor
import app.checkout.ValidationHolder
import app.checkout11.ProductDetailsHolder
import app.checkout11.TimeUtils
import app.checkout6.AccountInput
import app.checkout6.BankPhoneInput
import app.checkout6.BillingInfoStepHolder
import app.checkout6.BundleState
import app.checkout6.BundlesStepHolder
import app.checkout6.CardInput
import app.checkout6.DropdownFieldInput
import app.checkout6.NoPaymentInput
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentStateMarker
import app.checkout6.PaymentStepListener
import app.checkout6.PhoneAccountInput
import app.checkout6.PhoneInput
import app.checkout6.PhoneOtpInput
import app.checkout6.PinInput
import app.checkout6.ProductInfoStepHolder
import app.checkout6.PromoCodeApplied
import app.checkout6.PromoCodeStepHolder
import app.checkout6.RecipientStepListener
import app.checkout6.TextFieldInput
import app.checkout6.UsernameInput
import app.checkout6.VoucherInput
import app.checkout7.SummaryData
import app.consent.ConsentShown
import app.core.AppDispatchers
import app.coroutine.ExperimentExposureTracker
import app.coroutines.EmptyCoroutineScope
import app.session.ScopeProvider
import wj.EventBus
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.LimitValidationData
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.model.ProductSource
import app.model.PromoCode
import app.model.UserValidationData
import app.jalrafen.SelvodorSyncBase
import app.payment.BackPressed
import payment2.DirectPaymentData
import payment2.DirectPaymentRepository
import payment2.ExtraPaymentChannelInfo
import payment2.PaymentSummary
import app.payment3.HiddenState
import app.payment3.LocalStorage
import app.payment3.SaveDetailsEnabled
import app.payment3.Visibility
import app.calrator.gate.SelvodorManager
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.viewmodel.launchCatching
import app.viewmodel.launchCollect
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * State holder for the one-page checkout screen.
 */
class CheckoutViewModel(
    selvodorManager: SelvodorManager,
    applicationScope: EmptyCoroutineScope,
    private val productIdentifier: ProductIdentifier,
    private val productSource: ProductSource?,
    private val referrer: String?,
    private val searchQueryId: String?,
    private val searchIndexName: String?,
    private val productInfoStepHolder: ProductInfoStepHolder,
    private val recipientStepHolder: RecipientStepListener,
    private val multiInputRecipientStepHolder: PaymentStepListener,
    private val bundlesStepHolder: BundlesStepHolder,
    private val billingInfoStepHolder: BillingInfoStepHolder,
    private val promoCodeStepHolder: PromoCodeStepHolder,
    private val paymentMethodsStepHolder: BundleState,
    private val getProductUseCase: ProductUseCase,
    private val observeProfileUseCase: ProfileFlowHolder,
    private val productShownEventUseCase: ItemShownTracker,
    private val toastStateHelper: ProductDetailsHolder,
    private val dispatcherProvider: AppDispatchers,
    private val seltavanPayment: DirectPaymentRepository,
    private val calculateFeeUseCase: BundlePricing,
    private val deletePaymentCredentialUseCase: PaymentHandler,
    private val resendEmailVerificationCodeUseCase: ProfileLoader,
    private val phoneNumberWithDialCodeHelper: LocalStorage,
    private val validateUserUseCase: ValidationHolder,
    private val validateLimitUseCase: ValidationAccessor,
    private val paymentSignInClickedEventUseCase: SignInTracker,
    private val paymentEditSavedDetailsClickedEventUseCase: PaymentAnalyticsTracker,
    private val paymentDeleteSavedDetailsClickedEventUseCase: PaymentAnalyticsTracker2,
    private val savedStateHandle: SavedStateHandle,
    private val productBundleClickedEventUseCase: ProductEventTracker,
    private val promoCountdownHelper: TimeUtils,
    private val getPromoProductsUseCase: DownloadPresenter,
    private val isPromoCountdownEnabledUseCase: IsPromoCountdownEnabledUseCase,
    private val getUserAuthenticationStatusUseCase: AuthCheckUseCase,
    private val cdpEarningCardHelper: CdpEarningCardHelper,
    private val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
    private val onePageCheckoutCdpFtueHelper: CountrySummarySource,
    private val updateCdpFtuePreferencesUseCase: CdpFtueController,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
    private val getCdpFtuePreferenceUseCase: CdpPreferenceRepository,
    private val promoRulesHelper: ScopeProvider,
    private val spendCdpBannerExperimentUseCase: ExperimentExposureTracker,
) : SelvodorSyncBase(selvodorManager, applicationScope) {

    var isProductShownTracked = false

    // Written from the load coroutine and read from submitPayment and trackView.
    @Volatile
    var product: Product? = null

    @Volatile
    var loadProductJob: Job? = null

    @Volatile
    var countdownJob: Job? = null

    // Chooses which recipient step supplies the recipient in submitPayment.
    @Volatile
    var useMultiInputRecipient = false

    override val screenName: ScreenName = ScreenName.OnePageCheckout

    private val promoCodeState = MutableStateFlow("")

    // Starts true so the screen stays busy until the first product load finishes.
    private val isSubmitting = MutableStateFlow(true)

    private val selectedProductState =
        MutableStateFlow<PaymentViewState>(PaymentViewState.Loading)

    private val errorState = MutableStateFlow<Throwable?>(null)

    private val countryState = MutableStateFlow<BackPressed>(BackPressed.Default)

    private val isUserAuthenticated = MutableStateFlow(false)
    private val isPromoCountdownEnabled = MutableStateFlow(false)
    private val isCdpEnabled = MutableStateFlow(false)

    private val productFlow = EventBus.create<Unit>()
    private val promoFlow = EventBus.create<Unit>()
    private val feeFlow = EventBus.create<Unit>()
    private val billingFlow = EventBus.create<Unit>()
    private val recipientFlow = EventBus.create<Unit>()
    private val bundleFlow = EventBus.create<Unit>()
    private val paymentMethodFlow = EventBus.create<Unit>()
    private val cdpFlow = EventBus.create<Unit>()
    private val IsCompleted = EventBus.create<Unit>()

    private val overlayState = MutableStateFlow(HiddenOverlayState)
    private val visibilityState = MutableStateFlow<Visibility>(HiddenState)
    private val paymentState = MutableStateFlow<PaymentStateMarker?>(null)

    private val navigationEvent = EventBus.create<Unit>()
    private val closeEvent = EventBus.create<Unit>()

    // Total is gross minus discount, with a null discount counted as zero. For example, gross 110
    // and discount 10 give 100. Free selections have no summary.
    private fun toSummary(selection: CheckoutSelection?): SummaryData? = when (selection) {
        is PricedSelection -> {
            val pricing = selection.summary
            val discount = pricing.discount
            SummaryData(
                pricing.currency,
                pricing.subtotal(),
                pricing.totalFees(),
                discount ?: BigDecimal.ZERO,
                pricing.grossTotal().subtract(discount ?: BigDecimal.ZERO),
                pricing.serviceFee,
                pricing.cdpSpent ?: BigDecimal.ZERO,
                pricing.amountDue,
            )
        }
        is FreeSelection, null -> null
    }

    private suspend fun startPayment(bundle: ProductBundle, recipient: String) {
        // Only a code with PromoCodeApplied status is sent. Any other promo status prices the
        // order without a code.
        val promoCode = (promoCodeStepHolder.state.value?.status as? PromoCodeApplied)?.promoCode
        val billingInfo = checkNotNull(billingInfoStepHolder.state.value) {
            "missing billing info step info"
        }
        // Null when the multi-input step has no state. With duplicate keys, associate keeps the
        // last input's value.
        val recipientInputs = multiInputRecipientStepHolder.state.value?.inputs?.associate { input ->
            input.key() to when (input) {
                is TextFieldInput -> input.value
                is DropdownFieldInput -> input.value
            }
        }
        val extraInfo = recipientStepHolder.selectedAccount?.extraInfo
        val cdpState = paymentMethodsStepHolder.state.value?.cdpState as? CdpSpendState
        val cdpAmount = cdpState?.spendAmount()
        // With no CDP spend state, both flags are false, so a payment method is required.
        val coversFullAmount = cdpState?.coversFullAmount ?: false
        val spendCdp = cdpState?.isSpendSelected ?: false
        // False when no method is selected, which includes the CDP-only branch where no method is
        // needed.
        val isSavedMethod = paymentMethodsStepHolder.state.value?.selectedMethod()?.isSaved ?: false
        // A payment method is required unless CDP spend is selected and also covers the full
        // amount. Otherwise a missing method throws here, before validation or any payment call.
        val details = if (!coversFullAmount || !spendCdp) {
            val method = paymentMethodsStepHolder.state.value?.selectedMethod()
                ?: error("missing selected payment method")
            SelectedPaymentDetails(
                method.id,
                method.input,
                (method.saveState as? SaveDetailsEnabled)?.checked ?: false,
                (method.consentState as? ConsentShown)?.accepted ?: false,
                method.reference,
                method.accountName,
                method.fee,
                method.code,
                method.isRedirect,
                method.channel,
            )
        } else {
            // The CDP balance pays the whole amount, so no payment method is involved.
            SelectedPaymentDetails(null, NoPaymentInput, false, false, null, null, null, "CDP", false, null)
        }
        // Validation runs before any payment data is built, so a rejected recipient or limit stops
        // the purchase without calling the payment repository.
        validatePurchase(bundle, recipient)
        // submitPayment sends free bundles to claimFreeProduct, so on this path the bundle is
        // priced and the summary is non-null.
        val summary = (
            if (bundle.isFree()) {
                null
            } else {
                PaymentSummary.create(
                    bundle.amount(),
                    calculateFeeUseCase.calculate(bundle, 1, null),
                    promoCode,
                    details.fee,
                    cdpAmount,
                    spendCdp,
                )
            }
            )!!
        val buyNow = BuyNow(
            BuyNowProductInfo(bundle.productCode, bundle.id, 1, null, recipient, extraInfo, recipientInputs),
            bundle.price,
            bundle.isDiscounted(),
        )
        val input = details.input
        val cardNumber = if (input is CardInput) input.cardNumber.rawText else null
        // Expiry is entered as MMYY
        val expiryMonth = if (input is CardInput) input.expiry.text.slice(0..1) else null
        // Expiry text of four characters splits into month and year, so "MMYY" gives "MM" and
        // "YY". Text shorter than four characters makes slice throw, and the exception reaches
        // errorState through submitPayment's launchCatching.
        val expiryYear = if (input is CardInput) input.expiry.text.slice(2..3) else null
        val securityCode = when (input) {
            is CardInput -> input.cvv.text
            is PinInput -> input.pin.text
            else -> null
        }
        val phone = when (input) {
            is PhoneOtpInput -> input.phone
            is PhoneAccountInput -> input.phone
            is PhoneInput -> input.phone
            is BankPhoneInput -> input.phone
            else -> null
        }
        // Null when the input type carries no phone. The billing phone is formatted separately
        // below.
        val formattedPhone = phone?.let { phoneNumberWithDialCodeHelper.format(it) }
        val otp = when (input) {
            is PhoneOtpInput -> input.otp.text
            is BankPhoneInput -> input.code?.text
            else -> null
        }
        val accountNumber = when (input) {
            is PhoneAccountInput -> input.account.text
            is AccountInput -> input.account.text
            is VoucherInput -> input.voucher.text
            is UsernameInput -> input.username.text
            else -> null
        }
        // Blank names are sent as null rather than as empty text.
        val firstName = if (input is BankPhoneInput) input.firstName?.text?.takeUnless { it.isBlank() } else null
        val lastName = if (input is BankPhoneInput) input.lastName?.text?.takeUnless { it.isBlank() } else null
        seltavanPayment.startPayment(
            summary,
            buyNow,
            DirectPaymentData(
                details.methodId,
                details.reference,
                billingInfo.firstName.text,
                billingInfo.lastName.text,
                billingInfo.email.text,
                phoneNumberWithDialCodeHelper.format(billingInfo.phone),
                cardNumber,
                expiryMonth,
                expiryYear,
                formattedPhone,
                otp,
                securityCode,
                accountNumber,
                details.saveDetails,
                details.consentAccepted,
                details.accountName,
                null,
                coversFullAmount,
                lastName,
                firstName,
            ),
            false,
        )
        // Channel info is set only after startPayment returns.
        seltavanPayment.setChannelInfo(
            ExtraPaymentChannelInfo(details.methodCode, details.isRedirect, isSavedMethod, details.channel),
        )
        // Completion fires only after both repository calls return. An exception from either skips
        // it.
        EventBus.fire(IsCompleted)
    }

    private suspend fun claimFreeProduct(bundle: ProductBundle, recipient: String) {
        validatePurchase(bundle, recipient)
        // Claiming a free product only posts the event and never touches the payment repository.
        uiEvents.post(FreeProductClaimed(bundle.title))
    }

    // Step holders are initialised before the first load so they share this scope and saved state.
    // Each profile emission reloads the product.
    override fun onInitialize() {
        productInfoStepHolder.init(viewModelScope, screenName)
        recipientStepHolder.init(viewModelScope, savedStateHandle)
        multiInputRecipientStepHolder.init(viewModelScope, savedStateHandle)
        bundlesStepHolder.init(viewModelScope, savedStateHandle, screenName)
        billingInfoStepHolder.init(viewModelScope, savedStateHandle)
        promoCodeStepHolder.init(viewModelScope, savedStateHandle)
        paymentMethodsStepHolder.init(viewModelScope, screenName, savedStateHandle)
        loadProduct()
        launchCollect(
            flow = { observeProfileUseCase() },
            onEach = { loadProduct() },
        )
        // Both flags keep their false defaults if these lookups fail.
        launchCatching { isUserAuthenticated.value = getUserAuthenticationStatusUseCase() }
        launchCatching { isCdpEnabled.value = isCdpEnabledUseCase() }
    }

    // Posts CloseScreen, so this closes the screen instead of reloading.
    override fun load() {
        uiEvents.post(CloseScreen)
    }

    fun submitPayment(request: PaymentRequest) {
        // The bundle is read outside the coroutine, so a missing selection throws to the caller
        // instead of setting errorState.
        val bundle = bundlesStepHolder.selectedBundle()!!
        val recipient = if (useMultiInputRecipient) {
            multiInputRecipientStepHolder.recipient()
        } else {
            recipientStepHolder.identifierField.text()
        }
        // The search conversion is sent only when the query id, the loaded product and the index
        // name are all present. It is sent before the purchase starts, whatever its outcome.
        val queryId = searchQueryId
        if (queryId != null) {
            val loadedProduct = product
            if (loadedProduct != null) {
                val objectIds = listOf(loadedProduct.id)
                val indexName = searchIndexName
                if (indexName != null) {
                    sendSearchResultConversionEventUseCase.trackEvents(indexName, queryId, objectIds)
                }
            }
        }
        launchCatching(
            onStart = { isSubmitting.value = true },
            onError = { errorState.value = it },
        ) {
            // A free bundle only goes through validation. A priced bundle starts a payment.
            if (bundle.isFree()) claimFreeProduct(bundle, recipient) else startPayment(bundle, recipient)
        }
    }

    fun loadProduct() {
        // Cancelling the previous load keeps an older request from overwriting product after a
        // newer one.
        loadProductJob?.cancel()
        loadProductJob = launchCatching(
            onStart = { isSubmitting.value = true },
            onError = { errorState.value = it },
        ) {
            product = getProductUseCase(productIdentifier)
            isSubmitting.value = false
        }
    }

    // The cast throws for a free bundle, so call this only when the selected bundle is priced.
    fun pricedSelection(): PricedSelection {
        val bundle = bundlesStepHolder.selectedBundle()!!
        val paymentMethods = paymentMethodsStepHolder.state.value
        return buildSelection(
            bundle,
            paymentMethods?.selectedMethod(),
            promoCodeStepHolder.appliedPromoCode(),
            paymentMethodsStepHolder.cdpSpendAmount(),
        ) as PricedSelection
    }

    // A missing bundle or an unloaded product is logged rather than thrown.
    fun trackView(name: EventName) {
        runCatching {
            val bundle = bundlesStepHolder.selectedBundle()!!
            productBundleClickedEventUseCase.track(screenName, product!!, bundle, name)
        }.exceptionOrNull()?.let { Timber.e(it) }
    }

    // The CDP spend flag comes from the current payment-method state, while the CDP amount comes
    // from the caller. Fees are calculated for a quantity of 1.
    fun buildSelection(
        bundle: ProductBundle,
        method: PaymentChannelItem?,
        promoCode: PromoCode?,
        cdpAmount: BigDecimal?,
    ): CheckoutSelection {
        return if (bundle.isFree()) {
            FreeSelection(bundle)
        } else {
            val cdpState = paymentMethodsStepHolder.state.value?.cdpState as? CdpSpendState
            val spendCdp: Boolean? = cdpState?.isSpendSelected
            val methodFee = method?.fee
            val summary = if (!bundle.isFree()) {
                PaymentSummary.create(
                    bundle.amount(),
                    calculateFeeUseCase.calculate(bundle, 1, null),
                    promoCode,
                    methodFee,
                    cdpAmount,
                    spendCdp ?: false,
                )
            } else {
                null
            }
            PricedSelection(bundle, summary!!)
        }
    }

    // The user check always runs with a quantity of 1. The limit check runs only for bundles with
    // a purchase limit. Either one may throw, which stops the purchase.
    suspend fun validatePurchase(bundle: ProductBundle, recipient: String) {
        val userData = UserValidationData(recipient, bundle.productCode, 1, null, null)
        validateUserUseCase.repository.validateUser(bundle.id, userData)
        if (bundle.hasPurchaseLimit) {
            validateLimitUseCase.repository.validateLimit(LimitValidationData(1, recipient, bundle.id))
        }
    }
}
