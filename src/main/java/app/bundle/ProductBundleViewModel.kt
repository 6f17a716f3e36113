/*
 * Loads a product bundle and its product, then drives quantity validation, add-to-cart, payment
 * and the login hand-off for that bundle. onInitialize fills selectedBundle and orderDraft, and
 * every later method dereferences them with !!, so they must not run before loading finishes. The
 * add-to-cart, fee and checkout paths each call validateBundleQuantity first, because it sets
 * orderSummary, which they then read for the recipient. Screen state lives in MutableStateFlow
 * fields that BundleStateCollector and others read, and one-shot signals go out through event
 * channels.
 */
package app.bundle

import androidx.lifecycle.viewModelScope
import app.analytics3.ProductEventTracker
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.auth2.AuthModalData
import app.checkout12.CartAnalyticsEvent as BundleSelection
import app.checkout12.ButtonAction
import app.bundle.state.BuyButtonState
import app.cdp2.EarningsInput as CdpCardState
import app.cdp2.FixedPrice
import app.bundle.state.CheckoutContext
import app.checkout12.CheckoutFlags
import app.checkout12.QuantityState
import app.cdp.FeatureFlagChecker
import app.checkout.BundlePricing
import app.checkout.CartRepositoryHolder2
import app.checkout.CartUseCase
import app.checkout.CountryAccessor
import app.checkout.CountryLoader
import app.checkout.ProductInfoFactory
import app.checkout.ProductLoader2
import app.checkout.ProductSearchHolder
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileLoader
import app.checkout.RecipientHolder
import app.checkout.RecipientLoader
import app.checkout.ValidationAccessor
import app.checkout.ValidationHolder
import app.checkout.ValidationItemsBuilder
import app.payment4.launchWithProgress
import app.checkout11.BundleDetailViewModel
import app.checkout11.EnterDetailsBaseHolder as EnterDetailsStateHolder
import app.checkout11.ProductDetailsHolder
import app.earnings.CdpEarningsRepository as CdpEarningsSource
import timber.log.Timber as Logger
import app.model.AddToCartData
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.Country2
import app.model.ItemId
import app.model.CustomerInfo
import app.model.LimitValidationData
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import eligibility.status.BannerItem
import app.model.UserValidationData
import payment2.DirectPaymentRepository
import app.common.createPaymentProductInfo
import recipient.input.Recipient
import checkout.RequirementResolver
import app.recipient.RecipientIdentifierFieldStateHelper
import app.recipient.RecipientIdentifierFieldUpdater as RecipientIdentifierPrefillHelper
import app.analytics4.AlgoliaEventTracker
import app.ui.state.BaseViewModel
import wj.EventBus.createEventChannel as eventChannel
import app.util.trigger
import app.ui.input.Empty
import com.seltavan.domain.model.EmailValidationInputType as EmailInputType
import com.seltavan.shop.ui.auth.AuthFlowType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * recipientName is the only constructor string read in this class: prefillRecipient uses it as the
 * recipient field's starting text.
 */
class ProductBundleViewModel(
    internal val productBundleIdentifier: ProductIdentifier,
    internal val recipientName: String?,
    internal val recipientEmail: String?,
    internal val giftMessage: String?,
    internal val getProductUseCase: ProductUseCase,
    internal val getBundleUseCase: ProductLoader2,
    internal val getSelectedCountryUseCase: CountryLoader,
    internal val productBundleInfoViewStateHelper: BundleDetailViewModel,
    internal val recipientIdentifierFieldStateHelper: RecipientIdentifierFieldStateHelper,
    internal val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    internal val productBundleClickedEventUseCase: ProductEventTracker,
    internal val addToCartUseCase: CartUseCase,
    internal val calculateFeeUseCase: BundlePricing,
    internal val seltavanPayment: DirectPaymentRepository,
    internal val validateUserUseCase: ValidationHolder,
    internal val validateLimitUseCase: ValidationAccessor,
    internal val addRecipientUseCase: RecipientHolder,
    internal val observeProfileUseCase: ProfileFlowHolder,
    internal val getDefaultRecipientUseCase: RecipientLoader,
    internal val getCountryUseCase: CountryAccessor,
    internal val observeCartStateUseCase: CartRepositoryHolder2,
    internal val enterDetailsStepValidationHelper: EnterDetailsStateHolder,
    internal val getOrderSummaryInfoUseCase: ValidationItemsBuilder,
    internal val toastStateHelper: ProductDetailsHolder,
    internal val getProductInfoGifImageUrlUseCase: ProductSearchHolder,
    internal val recipientIdentifierPrefillHelper: RecipientIdentifierPrefillHelper,
    internal val resendEmailVerificationCodeUseCase: ProfileLoader,
    internal val bundleCdpCardCardHelper: CdpEarningsSource,
    internal val isCdpEnabledUseCase: FeatureFlagChecker,
    internal val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
    internal val promoRulesHelper: RequirementResolver,
) : BaseViewModel() {

    // Null until onInitialize's load block assigns it; addToCart, refreshFee, emitCheckoutEvent
    // and trackProductBundleClick throw NullPointerException if called earlier.
    @Volatile
    internal var selectedBundle: ProductBundle? = null
    @Volatile
    internal var purchaseJob: Job? = null
    @Volatile
    internal var hasPendingPurchase = false
    // Assigned only by validateBundleQuantity; addToCart and refreshFee read its recipient
    // identifier and extra info right after calling that method.
    @Volatile
    internal var orderSummary: CustomerInfo? = null
    // Set in onInitialize from the bundle's productId; trackProductBundleClick and
    // prefillRecipient depend on it.
    @Volatile
    internal var orderDraft: Product? = null

    override fun getScreenName(): ScreenName = ScreenName.GameProductBundleQuantity

    internal val _promoCodeFieldState = MutableStateFlow<String>("")

    internal val _isLoading = MutableStateFlow(false)

    internal val _buyNowState = MutableStateFlow(BuyButtonState(false, ButtonAction.BUY_NOW))

    internal val _checkoutContext = MutableStateFlow(CheckoutContext(true, false, false))

    internal val _showSuccessNotice = MutableStateFlow(false)

    // Quantity starts at 1 and is read once per call by addToCart, refreshFee, emitCheckoutEvent
    // and the earnings start in onInitialize, so each sees a single value for its whole run.
    internal val _itemCounterState = MutableStateFlow(QuantityState(1, false, false, false))

    internal val _isSubmitting = MutableStateFlow(false)
    internal val _isDialogVisible = MutableStateFlow(false)
    internal val _isPromoApplied = MutableStateFlow(false)
    internal val _isRefreshing = MutableStateFlow(false)
    internal val _showCdpCard = MutableStateFlow(false)

    internal val _gameProductOrSubstituteDetails = MutableStateFlow<Product?>(null)

    // Carries the AuthModalData built by openLoginFlow to whoever collects navigation.
    internal val navigationEvents = eventChannel<AuthModalData>()
    internal val _shareEvents = eventChannel<Unit>()
    internal val _cartEvents = eventChannel<Unit>()
    internal val _verificationEvents = eventChannel<Unit>()
    internal val _paymentEvents = eventChannel<Unit>()
    internal val _toastEvents = eventChannel<Unit>()
    internal val _scrollEvents = eventChannel<Unit>()

    internal val _enterDetailsState = MutableStateFlow<CheckoutFlags>(CheckoutFlags(false, false, false))

    internal val _promoCode = MutableStateFlow<String?>(null)
    internal val _selectedRecipient = MutableStateFlow<BannerItem?>(null)

    internal val _cdpCardEvents = eventChannel<Unit>()

    // The helper gets viewModelScope before any loading starts, so its coroutines are tied to this
    // view model's lifetime.
    override fun onInitialize() {
        recipientIdentifierFieldStateHelper.coroutineScope = viewModelScope
        // The block runs in a fixed order: the bundle is loaded first because the product fetch
        // needs its productId, and both must be loaded before the info helper, the earnings start
        // and the recipient prefill. launchWithProgress reports progress through the callback that
        // writes _isLoading.
        launchWithProgress(
            { _isLoading.value = it },
            block = {
                selectedBundle = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
                orderDraft = getProductUseCase.fetchProduct(ItemId(selectedBundle!!.productId), false) as Product
                productBundleInfoViewStateHelper.loadBundleInfo(selectedBundle!!, orderDraft!!)
                // What the purchase earns in points (the earnings card).
                requireReauth(selectedBundle!!, FixedPrice(_itemCounterState.value.quantity), observeProfileUseCase.repository.getProfile() != null)
                prefillRecipient(orderDraft!!, getSelectedCountryUseCase())
            }
        )
    }

    // Only sends BackAction.INSTANCE on eventFlow; nothing is fetched here.
    override fun load() {
        eventFlow.trySend(BackAction.INSTANCE)
    }

    // Quantity is read once, so validation and the cart request use the same value even if the
    // counter changes meanwhile.
    internal suspend fun addToCart() {
        val bundleId = selectedBundle!!.id
        val quantity = _itemCounterState.value.quantity
        // The typed player is checked here (the step check that kept it is out), which sets orderSummary.
        validateBundleQuantity(selectedBundle!!, quantity)
        // These reads depend on validateBundleQuantity above having just assigned orderSummary.
        val customerId = orderSummary!!.recipientIdentifier
        val cdpData = orderSummary!!.recipientExtraInfo
        val request = AddToCartData(bundleId, quantity, null, customerId, cdpData)
        addToCartUseCase.cartRepository.submitAddress(request)
    }

    // The dispatch work is StateDispatchCoroutine built from the selection and this view model,
    // and _isSubmitting follows its progress.
    fun selectBundle(selection: BundleSelection) {
        launchWithProgress(
            { _isSubmitting.value = it },
            block = StateDispatchCoroutine(selection, this)
        )
    }

    // Throws if called before onInitialize has loaded both the product and the bundle.
    fun trackProductBundleClick(event: EventName) {
        val product = orderDraft!!
        val bundle = selectedBundle!!
        productBundleClickedEventUseCase.track(screenName, product, bundle, event)
    }

    // The modal opens on the login flow, and the identifier field's text is passed only when
    // suggestedEmail approves it; otherwise null is passed.
    fun openLoginFlow() {
        val recipient = suggestedEmail()
        val data = AuthModalData(AuthFlowType.Login, recipient, null, null, false, null, 48)
        navigationEvents.trySend(data)
    }

    // Only a valid, non-empty e-mail identifier is handed to the login flow
    private fun suggestedEmail(): String? {
        val state = recipientIdentifierFieldStateHelper.getState()
        val email = state.text
        // A phone-type field returns null here even if its text looks like an e-mail.
        if (state.validationInputType != EmailInputType) return null
        if (state.validationState != Empty.instance) return null
        if (email.isEmpty()) return null
        return email
    }

    // Runs two checks in order: user validation, whose result becomes orderSummary, and then the
    // limit check. If quantity is null, the !! for the limit request throws, but only after
    // orderSummary has already been replaced.
    suspend fun validateBundleQuantity(
        bundle: ProductBundle,
        quantity: Int?
    ) {
        val userData = UserValidationData(
            recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode(),
            bundle.productId,
            quantity,
            null,
            null
        )
        // Overwrites any earlier summary, so callers always read the result for this bundle and
        // quantity.
        orderSummary = validateUserUseCase.validationRepository.buildResult(bundle.id, userData)

        val identifier = recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode()
        val bundleId = bundle.id
        val request = LimitValidationData(quantity!!, identifier, bundleId)
        validateLimitUseCase.validationRepository.verify(request)
    }

    // Validates first so that orderSummary holds the current recipient, then prices, builds the
    // payment and submits it. The payment event fires only after submitPayment returns; if
    // anything earlier throws, no event is sent.
    internal suspend fun refreshFee() {
        val bundle = selectedBundle!!
        val quantity = _itemCounterState.value.quantity
        validateBundleQuantity(bundle, quantity)

        // Priced from the bundle and quantity alone, with no promo argument.
        val fee = BundlePricing.calculatePrice(bundle, quantity, null)
        // Requires a loaded view state, which supplies the bundle price for the amount.
        val viewState = productBundleInfoViewStateHelper.getBundleState()!!
        // Example: a fee of 5.00 in the view-state currency becomes the payment amount, while
        // the bundle's points rate and points flag travel separately in BuyNow.
        val amount = createPaymentProductInfo(viewState.bundlePrice, fee, null, null, null, false)
        // Recipient fields come from orderSummary, which the validation call above refreshed.
        val request = BuyNow(
            BuyNowProductInfo(
                bundle.productId,
                bundle.id,
                quantity,
                null,
                orderSummary!!.recipientIdentifier,
                orderSummary!!.recipientExtraInfo,
                null
            ),
            bundle.localDiscountPointsExchangeRate,
            bundle.hasDiscountPoints()
        )

        seltavanPayment.submitPayment(amount, request, null, false)
        // UI listeners hear about the payment only after submission succeeds.
        _paymentEvents.trigger()
    }

    // ClaimSuccess carries the bundle's name and is sent only when validation completes without
    // throwing.
    internal suspend fun emitCheckoutEvent() {
        val bundle = selectedBundle!!
        validateBundleQuantity(bundle, _itemCounterState.value.quantity)
        eventFlow.trySend(ClaimSuccess(bundle.name))
    }

    // Returns early when the feature flag is off. Any exception from starting the calculation is
    // caught and logged at debug level, so onInitialize still goes on to prefill the recipient.
    internal suspend fun requireReauth(
        bundle: ProductBundle,
        cardState: CdpCardState,
        isSelected: Boolean
    ) {
        val value = isCdpEnabledUseCase.isFeatureEnabled(true)
        if (!value) {
            return
        }

        val card = cardState
        runCatching {
            bundleCdpCardCardHelper.startEarningsCalculation(viewModelScope, isSelected, bundle, card, ErrorHandlerLambda(this, 1))
        }.onFailure { Logger.d(it) }
    }

    // Without a country code, the raw input is stored with no country. With one, the code is
    // looked up, and the selected country is used if the lookup returns null.
    suspend fun resolveRecipient(recipient: Recipient) {
        val countryCode = recipient.recipientIdentifierCountryCode
        if (countryCode == null) {
            recipientIdentifierFieldStateHelper.updateInput(recipient.recipientIdentifierUserInput, null)
            return
        }

        // Fall back to the selected country when the recipient's country is unknown
        val countryModel = getCountryUseCase.countryRepository.getCountry(countryCode)
            ?: getSelectedCountryUseCase()
        recipientIdentifierFieldStateHelper.updateInput(recipient.recipientIdentifierUserInput, countryModel)
    }

    // The label, hint and optional gif all come from the product. The gif location is turned into
    // an image URL only when the product has one, and otherwise null is passed to the helper.
    internal suspend fun prefillRecipient(
        product: Product,
        country: Country2
    ) {
        val inputType = product.validationInputType
        val helper = recipientIdentifierFieldStateHelper
        val label = product.playerIdLabel
        val hint = product.playerIdInfo
        val gifUrl = product.playerIdInfoGifLocation
        val gifImageUrl = if (gifUrl == null) null else getProductInfoGifImageUrlUseCase(gifUrl) as String
        // The field starts with the link's recipient (recipientName carries deeplinkRecipientIdentifier;
        // a route built with no recipient carries it as "null").
        helper.updateState(country, inputType, label, hint, gifImageUrl, recipientName?.takeUnless { it == "null" } ?: "")
    }
}
