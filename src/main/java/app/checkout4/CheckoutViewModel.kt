/*
 * Holds the state of a one-page checkout and drives a purchase from the shared step holders to a
 * payment call. onInitialize sets up every step holder with the view-model scope, loads the
 * product and reloads it on each profile emission. submitPayment takes the current bundle and
 * recipient and may send a search conversion event. It then either claims a free bundle or builds
 * a priced summary and payment data from the selected payment form. Loading and submitting share
 * isSubmitting and errorState, and loadProductJob keeps only the latest product fetch alive.
 */
package app.checkout4

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics3.ItemShownTracker
import app.analytics3.PaymentAnalyticsTracker
import app.analytics3.PaymentAnalyticsTracker2
import app.analytics3.ProductEventTracker
import app.analytics3.SignInTracker
import app.analytics4.AlgoliaEventTracker
import app.cdp.GetCdpFtuePreferenceUseCase as CdpPreferenceRepository
import app.cdp.FeatureFlagChecker
import app.payment.ui.Available as CdpSpendState
import app.cdp2.CdpEarningsRepository as CdpEarningCardHelper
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
import app.checkout6.BillingInfoStepHolder
import app.checkout6.BillingStepListener
import app.checkout6.BundlesStepHolder
import app.checkout6.CapitecPayInput
import app.checkout6.CardInput
import app.checkout6.ChipperInput
import app.checkout6.NotSavedPhone
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentFormType
import app.checkout6.PaymentMethodsDelegate
import app.checkout6.PaymentStepListener
import app.checkout6.PromoCodeStepHolder
import app.checkout6.RecipientStepListener
import app.checkout6.SavedCard
import app.checkout12.CloseScreen
import app.checkout12.ShowBundleMessage
import app.checkout4.FreePaymentOption as FreeSelection
import app.checkout4.NonFreePaymentOption as PricedSelection
import app.checkout7.SummaryData
import app.core.AppDispatchers
import app.coroutine.ExperimentExposureTracker
import app.coroutines.EmptyCoroutineScope
import app.session.ScopeProvider
import wj.EventBus
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.checkout3.VisibleState
import app.model.LimitValidationData
import app.model.Product
import app.model.ProductBundle
import app.model.AbstractPlaceholder
import app.model.PromoCode
import app.model.UserValidationData
import app.jalrafen.SelvodorSyncBase
import app.payment.BackPressed
import payment2.DirectPaymentData
import payment2.DirectPaymentRepository
import payment2.ExtraPaymentChannelInfo
import app.payment3.HiddenVisibility
import app.payment3.Loading
import app.payment3.PaymentSectionState
import app.common.createPaymentProductInfo
import app.payment3.LocalStorage
import app.payment3.Visibility
import app.payment3.Visible
import app.calrator.gate.SelvodorManager
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.payment4.launchWithProgress
import app.payment4.showWithCallbacks
import app.checkout.BundlePricing.calculatePrice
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
    private val productIdentifier: AbstractPlaceholder,
    private val productSource: String?,
    private val referrer: String?,
    private val searchQueryId: String?,
    private val searchIndexName: String?,
    val productInfoStepHolder: RecipientStepListener,
    val recipientStepHolder: BillingStepListener,
    val multiInputRecipientStepHolder: PaymentStepListener,
    val bundlesStepHolder: BundlesStepHolder,
    val billingInfoStepHolder: BillingInfoStepHolder,
    val promoCodeStepHolder: PromoCodeStepHolder,
    val paymentMethodsStepHolder: PaymentMethodsDelegate,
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

    // Written by loadProduct and read by submitPayment and trackView; @Volatile makes a write from
    // the loading coroutine visible to other threads.
    @Volatile
    var product: Product? = null

    // Holds the latest product fetch so each new loadProduct call can cancel the previous one,
    // leaving only the newest fetch to write product.
    @Volatile
    var loadProductJob: Job? = null

    @Volatile
    var countdownJob: Job? = null

    // Chooses which holder supplies the recipient in submitPayment: the multi-input holder when
    // true, otherwise the single recipient holder.
    @Volatile
    var useMultiInputRecipient = false

    override fun getScreenName(): ScreenName = ScreenName.OnePageCheckout

    private val promoCodeState = MutableStateFlow("")

    // Starts true, is set to false once loadProduct has stored the product, and is set to true
    // again whenever launchWithProgress passes true to an onSuccess callback here.
    val isSubmitting = MutableStateFlow(true)

    private val selectedProductState =
        MutableStateFlow<PaymentSectionState>(Loading.INSTANCE)

    // Receives any failure caught by launchWithProgress in submitPayment or loadProduct; a null
    // value means no error has been reported yet.
    val errorState = MutableStateFlow<Throwable?>(null)

    private val countryState = MutableStateFlow(BackPressed.INSTANCE)

    // Filled once in onInitialize from the auth check, so it stays false until that call
    // completes.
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
    // Fired only at the end of a priced payment in startPayment; claiming a free bundle never
    // fires it.
    val IsCompleted = EventBus.create<Unit>()

    private val overlayState = MutableStateFlow(HiddenOverlayState.instance)
    private val visibilityState = MutableStateFlow<Visibility>(HiddenVisibility.INSTANCE)
    private val paymentState = MutableStateFlow<PaymentChannelItem?>(null)

    private val navigationEvent = EventBus.create<Unit>()
    private val closeEvent = EventBus.create<Unit>()

    // The discount without CDP is all discounts less the CDP discount, a null CDP discount counted
    // as zero. For example, discounts 30 with CDP 10 give 20. Free selections have no summary.
    fun toSummary(selection: CheckoutSelection?): SummaryData? = when (selection) {
        is PricedSelection -> {
            val pricing = selection.paymentSummary
            val discount = pricing.cdpDiscount
            // Only cdpDiscount and convenienceFee get a zero default here; the other pricing
            // fields pass through unchanged, so SummaryData receives whatever nulls they hold.
            SummaryData(
                pricing.currencySymbol,
                pricing.totalFees,
                pricing.paymentTotal,
                discount ?: BigDecimal.ZERO,
                pricing.totalDiscounts.subtract(discount ?: BigDecimal.ZERO),
                pricing.serviceFee,
                pricing.convenienceFee ?: BigDecimal.ZERO,
                pricing.originalPrice,
            )
        }
        else -> null
    }

    // Reads each step holder's current value once, then fails fast: missing billing info, a
    // missing payment method and failed validation all throw before submitPayment is called. It is
    // reached only for non-free bundles, so the summary built below is non-null.
    private suspend fun startPayment(bundle: ProductBundle, recipient: String) {
        val promoCode = promoCodeStepHolder.appliedPromoCode()
        // checkNotNull throws IllegalStateException with this message when the billing step has no
        // state yet.
        val billingInfo = checkNotNull(billingInfoStepHolder.state.value) {
            "missing billing info step info"
        }
        val recipientInputs = multiInputRecipientStepHolder.recipientInputs()
        val extraInfo = recipientStepHolder.selectedAccount()?.recipientExtraInfo
        // A CDP card state of any other type, or none at all, leaves cdpAmount null and both CDP
        // flags false. In that case a payment method is always required.
        val cdpState = paymentMethodsStepHolder.state.value?.cdpCardState as? CdpSpendState
        val cdpAmount = cdpState?.amount
        val coversFullAmount = cdpState?.isFull ?: false
        val spendCdp = cdpState?.isChecked ?: false
        // A payment method is required unless CDP spend is selected and also covers the full
        // amount. Otherwise a missing method throws here, before validation or any payment call.
        // When the CDP balance pays the whole amount, no payment method is involved.
        val method = if (!coversFullAmount || !spendCdp) {
            paymentMethodsStepHolder.state.value?.findSelectedChannelItem()
                ?: error("missing selected payment method")
        } else {
            null
        }
        // Validation runs after the method check and before any pricing or payment call, so a
        // rejected purchase never reaches the payment repository.
        validatePurchase(bundle, recipient)
        val summary = (
            if (bundle.isFree()) {
                null
            } else {
                // The last flag is true only when CDP spend is checked and covers the full amount.
                // The literal 1 matches the 1 given to BuyNowProductInfo and to UserValidationData
                // in validatePurchase.
                createPaymentProductInfo(
                    bundle.resolveDiscount(),
                    calculatePrice(bundle, 1, null),
                    method?.convenienceFee,
                    promoCode,
                    cdpAmount,
                    spendCdp && coversFullAmount,
                )
            }
            )!!
        // Product, bundle and recipient details travel in BuyNowProductInfo, while the
        // discount-points rate and flag come straight from the bundle.
        val buyNow = BuyNow(
            BuyNowProductInfo(bundle.productId, bundle.id, 1, null, recipient, extraInfo, recipientInputs),
            bundle.localDiscountPointsExchangeRate,
            bundle.hasDiscountPoints(),
        )
        val input: PaymentFormType? = method?.formType
        // Card number and expiry exist only for a new card; a saved card supplies just its
        // security code, so its number and expiry go out as null.
        val cardNumber = if (input is CardInput) input.cardNumber.text else null
        // Expiry is entered as MMYY
        val expiryMonth = if (input is CardInput) input.expiryDate.text.slice(0..1) else null
        // Expiry text of four characters splits into month and year, so "MMYY" gives "MM" and
        // "YY". Text shorter than four characters makes slice throw, and the exception reaches
        // errorState through submitPayment's launchWithProgress.
        val expiryYear = if (input is CardInput) input.expiryDate.text.slice(2..3) else null
        // Both new and saved cards carry a CVV field; every other form type sends no security
        // code.
        val securityCode = when (input) {
            is CardInput -> input.cvv.text
            is SavedCard -> input.cvv.text
            else -> null
        }
        // Three form types carry a phone field; the dial-code helper formats it only when one is
        // present.
        val phone = when (input) {
            is ChipperInput -> input.phoneNumber
            is NotSavedPhone -> input.phoneNumber
            is CapitecPayInput -> input.phoneNumber
            else -> null
        }
        val formattedPhone = phone?.let { phoneNumberWithDialCodeHelper.formatFieldState(it) }
        // The Capitec Pay email field is optional, so this can be null even for that form type.
        val email = when (input) {
            is ChipperInput -> input.email.text
            is CapitecPayInput -> input.email?.text
            else -> null
        }
        // Blank numbers are sent as null rather than as empty text.
        val accountNumber = if (input is CapitecPayInput) input.accountNumber?.text?.takeUnless { it.isBlank() } else null
        val idNumber = if (input is CapitecPayInput) input.idNumber?.text?.takeUnless { it.isBlank() } else null
        // The literal nulls and the final false are fixed for every call. The preferred and save
        // checkbox values count only when their state is Visible or VisibleState respectively, and
        // otherwise go as false.
        seltavanPayment.submitPayment(
            summary,
            buyNow,
            DirectPaymentData(
                method?.channelId,
                method?.customerPaymentCredentialToken,
                billingInfo.name.text,
                billingInfo.surname.text,
                billingInfo.email.text,
                phoneNumberWithDialCodeHelper.formatFieldState(billingInfo.phoneNumber),
                cardNumber,
                expiryMonth,
                expiryYear,
                formattedPhone,
                email,
                securityCode,
                null,
                (method?.setAsPreferredCheckboxState as? Visible)?.isChecked ?: false,
                (method?.saveCheckboxState as? VisibleState)?.isChecked ?: false,
                method?.pagaV1AuthorizationUrl,
                null,
                spendCdp,
                accountNumber,
                idNumber,
            ),
            false,
        )
        // Channel info is set only after submitPayment returns; a CDP-only payment has no channel.
        if (method != null) {
            seltavanPayment.setChannelInfo(
                ExtraPaymentChannelInfo(method.name, method.isGems, method.isCapitecPay, method.paymentOption),
            )
        }
        // Reached only if submitPayment and setChannelInfo return without throwing.
        EventBus.fire(IsCompleted)
    }

    // A free bundle still passes the same user and limit validation, but no payment call is made;
    // success only shows the bundle name in a ShowBundleMessage view event.
    private suspend fun claimFreeProduct(bundle: ProductBundle, recipient: String) {
        validatePurchase(bundle, recipient)
        sendViewEvent(ShowBundleMessage(bundle.name))
    }

    // Every step holder is initialised before the first product load. Each profile emission calls
    // loadProduct again, which cancels the fetch still in flight through loadProductJob. The auth
    // check and CDP flag load in separate launches, so they can finish in either order.
    override fun onInitialize() {
        productInfoStepHolder.init(viewModelScope, screenName)
        recipientStepHolder.init(viewModelScope, savedStateHandle)
        multiInputRecipientStepHolder.init(viewModelScope, savedStateHandle)
        bundlesStepHolder.init(viewModelScope, savedStateHandle, screenName)
        billingInfoStepHolder.init(viewModelScope, savedStateHandle)
        promoCodeStepHolder.init(viewModelScope, savedStateHandle)
        paymentMethodsStepHolder.init(viewModelScope, screenName, savedStateHandle)
        loadProduct()
        showWithCallbacks(
            producer = { observeProfileUseCase.profileFlow },
            onEach = { loadProduct() },
        )
        launchWithProgress { isUserAuthenticated.value = getUserAuthenticationStatusUseCase.checkAuth() as Boolean }
        launchWithProgress { isCdpEnabled.value = isCdpEnabledUseCase.isFeatureEnabled(false) }
    }

    override fun load() {
        // The load hook only sends CloseScreen as a view event.
        sendViewEvent(CloseScreen)
    }

    // currentBundle()!! throws synchronously, before launchWithProgress starts, so a missing
    // bundle never reaches errorState. The conversion event is sent only when the query id, loaded
    // product and index name are all present. It is sent before the purchase starts, so it goes
    // out even if that purchase later fails.
    fun submitPayment() {
        val bundle = bundlesStepHolder.currentBundle()!!
        val recipient = if (useMultiInputRecipient) {
            multiInputRecipientStepHolder.recipient()
        } else {
            recipientStepHolder.recipientIdentifier()
        }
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
        launchWithProgress(
            onSuccess = { if (it) isSubmitting.value = true },
            onError = { errorState.value = it },
        ) {
            // Free bundles take the claim path and all others the payment path; any exception from
            // either lands in errorState through onError.
            if (bundle.isFree()) claimFreeProduct(bundle, recipient) else startPayment(bundle, recipient)
        }
    }

    // Cancels any earlier load first, so repeated calls from profile emissions leave only the last
    // fetch able to set product and clear isSubmitting.
    fun loadProduct() {
        loadProductJob?.cancel()
        loadProductJob = launchWithProgress(
            onSuccess = { if (it) isSubmitting.value = true },
            onError = { errorState.value = it },
        ) {
            // The fetch result is cast to Product, so any other type fails the launch and reaches
            // errorState instead of being stored.
            product = getProductUseCase.fetchProduct(productIdentifier, false) as Product
            isSubmitting.value = false
        }
    }

    // buildSelection returns a FreeSelection for a free bundle, so the cast throws
    // ClassCastException; callers must make sure the current bundle is priced. A null bundle
    // throws before that.
    fun pricedSelection(): PricedSelection {
        val bundle = bundlesStepHolder.currentBundle()!!
        val paymentMethods = paymentMethodsStepHolder.state.value
        return buildSelection(
            bundle,
            paymentMethods?.findSelectedChannelItem(),
            promoCodeStepHolder.appliedPromoCode(),
            paymentMethods?.cdpCardState?.amount,
        ) as PricedSelection
    }

    // Any failure, including a missing bundle or a product not yet loaded, is logged through
    // Timber instead of being thrown to the caller.
    fun trackView(name: EventName) {
        runCatching {
            val bundle = bundlesStepHolder.currentBundle()!!
            productBundleClickedEventUseCase.track(screenName, product!!, bundle, name)
        }.exceptionOrNull()?.let { Timber.e(it) }
    }

    // For a priced bundle the CDP flag passed to createPaymentProductInfo is the card state's
    // isEligible value, not the isChecked and isFull values startPayment uses. A state that is not
    // CdpSpendState gives false. The summary always covers one unit, priced by calculatePrice as
    // in startPayment.
    fun buildSelection(
        bundle: ProductBundle,
        method: PaymentChannelItem?,
        promoCode: PromoCode?,
        cdpAmount: BigDecimal?,
    ): CheckoutSelection {
        return if (bundle.isFree()) {
            FreeSelection(bundle)
        } else {
            val cdpState = paymentMethodsStepHolder.state.value?.cdpCardState as? CdpSpendState
            val spendCdp: Boolean? = cdpState?.isEligible
            val methodFee = method?.convenienceFee
            val summary = if (!bundle.isFree()) {
                createPaymentProductInfo(
                    bundle.resolveDiscount(),
                    calculatePrice(bundle, 1, null),
                    methodFee,
                    promoCode,
                    cdpAmount,
                    spendCdp ?: false,
                )
            } else {
                null
            }
            PricedSelection(bundle, summary!!)
        }
    }

    // User validation runs for every purchase; the limit check runs only for fixed-price bundles.
    // Whatever either call throws propagates to the caller, so startPayment stops before any
    // payment call and claimFreeProduct shows no message.
    suspend fun validatePurchase(bundle: ProductBundle, recipient: String) {
        val userData = UserValidationData(recipient, bundle.productId, 1, null, null)
        validateUserUseCase.validationRepository.buildResult(bundle.id, userData)
        if (bundle.fixedPrice) {
            validateLimitUseCase.validationRepository.verify(LimitValidationData(1, recipient, bundle.id))
        }
    }
}
