/*
 * Shows one product bundle and lets the user add it to the cart, buy it at once or collect it.
 * onInitialize loads the bundle and its product into selectedBundle and pendingRequest, sets the
 * allowed price range, bundle info, earnings tracking and the recipient field. The click and
 * purchase methods read those two fields through checkNotNull, so they need that load to have
 * finished first. Each bundle is either fixed-price, where the user picks a quantity, or
 * variable-price, where the user types an amount; getQuantity and getPrice split on that flag and
 * feed validation, the cart and payment.
 */
package app.checkout12

import androidx.lifecycle.viewModelScope

import app.checkout.ValidationHolder
import app.checkout.CountryLoader
import app.checkout.ProfileLoader
import app.checkout.CartRepositoryHolder2
import app.checkout.ProductSearchHolder
import app.checkout.ProductInfoFactory
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ValidationAccessor
import app.checkout.CountryAccessor
import app.checkout.CartUseCase
import app.checkout.BundlePricing
import app.checkout.RecipientHolder
import app.checkout.ProductLoader2
import app.checkout.RecipientLoader

import com.seltavan.domain.model.EmailValidationInputType
import com.seltavan.shop.ui.auth.AuthFlowType

import app.analytics3.ProductEventTracker

import java.math.BigDecimal

import app.model.ProductBundle
import app.model.ProductIdentifier
import app.model.LimitValidationData
import app.model.EmptyState
import app.model.Product
import app.model.UserValidationData
import app.model.AddToCartData
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.Country2
import app.model.ItemId
import app.ui.input.Empty
import app.ui.host.ValidationState
import app.ui.host.CommonProductBundleInfoItemState
import app.cdp2.EarningsInput as CdpCardSelection
import app.cdp2.FixedPrice
import app.cdp2.VariablePrice
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import eligibility.status.BannerItem
import payment2.PaymentSummary

import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.auth2.AuthModalData
import app.ui.state.BaseViewModel
import app.earnings.CdpEarningsRepository
import app.common.createPaymentProductInfo
import app.payment4.launchWithProgress
import wj.EventBus
import app.cdp.FeatureFlagChecker
import payment2.DirectPaymentRepository
import app.checkout11.BundleDetailViewModel
import app.checkout11.PriceRangeLimit
import app.checkout11.ProductDetailsHolder
import checkout.RequirementResolver
import app.recipient.RecipientIdentifierFieldStateHelper
import app.recipient.RecipientIdentifierFieldUpdater as RecipientIdentifierPrefillHelper
import app.analytics4.AlgoliaEventTracker
import recipient.input.Recipient
import app.validation.AmountScaleValidator
import app.validation.Validators

import app.checkout11.AddToCartToastAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

import timber.log.Timber

class ProductBundleViewModel(
    private val productBundleIdentifier: ProductIdentifier,
    val productId: String?,
    val bundleId: String?,
    val countryCode: String?,
    private val getProductUseCase: ProductUseCase,
    private val getBundleUseCase: ProductLoader2,
    val recipientIdentifierFieldStateHelper: RecipientIdentifierFieldStateHelper,
    private val getSelectedCountryUseCase: CountryLoader,
    private val getCountryUseCase: CountryAccessor,
    private val observeCartStateUseCase: CartRepositoryHolder2,
    private val addToCartUseCase: CartUseCase,
    private val calculateFeeUseCase: BundlePricing,
    private val validateUserUseCase: ValidationHolder,
    private val validateLimitAndClaimItemIfFreeUseCase: ValidationAccessor,
    private val addRecipientUseCase: RecipientHolder,
    private val getDefaultRecipientUseCase: RecipientLoader,
    private val observeProfileUseCase: ProfileFlowHolder,
    val variablePriceValidator: Validators,
    val toastStateHelper: ProductDetailsHolder,
    private val productBundleClickedEventUseCase: ProductEventTracker,
    val productBundleInfoViewStateHelper: BundleDetailViewModel,
    val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    private val seltavanPayment: DirectPaymentRepository,
    private val getProductInfoGifImageUrlUseCase: ProductSearchHolder,
    private val recipientIdentifierPrefillHelper: RecipientIdentifierPrefillHelper,
    private val resendEmailVerificationCodeUseCase: ProfileLoader,
    val isMoneyAmountNumberValidator: AmountScaleValidator,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
    private val bundleCdpCardCardHelper: CdpEarningsRepository,
    private val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
    private val promoRulesHelper: RequirementResolver,
): BaseViewModel() {
    override fun getScreenName(): ScreenName = ScreenName.DefaultProductBundleQuantity
    // mapOf is given one argument, so the product key pair is the only analytics entry.
    override fun getAnalyticsParams(): Map<*, *> = mapOf(productBundleIdentifier.productKey)

    // Set inside the loading coroutine and read later from click handlers, which is why these
    // fields are volatile.
    @Volatile var pendingRequest: Product? = null
    @Volatile var selectedBundle: ProductBundle? = null
    @Volatile private var isLoading: Boolean = false
    @Volatile private var isSubmitting: Boolean = false
    @Volatile private var loadJob: Job? = null

    private val emailInputState = MutableStateFlow("")
    val validationState = MutableStateFlow(CheckoutFlags(false, false, false))
    private val isVisibleState = MutableStateFlow(true)
    // Starts at quantity 1, which is what a fixed-price bundle reports until the user changes it.
    val quantityState = MutableStateFlow(QuantityState(1, false, false, false))
    val priceInfoState = MutableStateFlow(
        CheckoutState(false, null, ValidationState.InitialOrError, "", EmptyState.emptyTextField(), null, null)
    )
    private val isLoadingState = MutableStateFlow(false)
    private val isSavingState = MutableStateFlow(false)
    val errorState = MutableStateFlow<BannerItem?>(null)
    private val isSharingState = MutableStateFlow(false)
    private val purchaseModeState = MutableStateFlow(false)
    private val isEnabledState = MutableStateFlow(false)
    private val isCheckingState = MutableStateFlow(false)
    private val isPromoState = MutableStateFlow(false)
    private val loginEvents = EventBus.channel<AuthModalData>()
    private val shareEvents = EventBus.channel<String?>()
    private val paymentEvents = EventBus.channel<PaymentSummary>()
    private val ctaEvents = EventBus.channel<Any?>()
    val refreshEvents = EventBus.channel<Unit>()
    private val resultEvents = EventBus.channel<Unit>()
    private val navigationEvents = EventBus.channel<AuthModalData>()
    private val selectedCountryState = MutableStateFlow<Country2?>(null)
    private val recipientState = MutableStateFlow<UserValidationData?>(null)
    private val toastEvents = EventBus.channel<String>()

    override fun onInitialize() {
        val coroutineScope = viewModelScope
        // The helper gets this scope before any loading starts, so its coroutines live as long as
        // this view model.
        recipientIdentifierFieldStateHelper.coroutineScope = coroutineScope

        // The first lambda receives the progress flag, so isLoadingState stays true while the
        // block below runs.
        launchWithProgress(
            { isLoadingState.value = it },
            block = {
                selectedBundle = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
                pendingRequest = getProductUseCase.fetchProduct(ItemId(selectedBundle!!.productId), false) as Product
                // A typed amount must lie within the bundle's price range.
                selectedBundle!!.takeIf { !it.fixedPrice }?.let { priceInfoState.value = priceInfoState.value.copy(priceRangeLimit = PriceRangeLimit(it.minPrice, it.maxPrice)) }
                productBundleInfoViewStateHelper.loadBundleInfo(selectedBundle!!, pendingRequest!!)
                // What a fixed-price bundle's purchase earns; a typed amount's earnings follow the amount as it is typed.
                val signedIn = observeProfileUseCase.repository.getProfile() != null
                if (selectedBundle!!.fixedPrice) trackEarnings(selectedBundle!!, FixedPrice(1), signedIn)
                else viewModelScope.launch { priceInfoState.collectLatest { trackEarnings(selectedBundle!!, VariablePrice(it.amountField.text.toBigDecimalOrNull() ?: BigDecimal.ZERO, it.validationState == ValidationState.Valid), signedIn) } }
                // The product's recipient field (label, input type, hint) in the shop's country.
                applyRecipientLocationV3(pendingRequest!!, getSelectedCountryUseCase.loadCountry())
            },
        )
    }

    override fun load() {
        sendViewEvent(CloseScreen)
    }

    fun onPurchaseClicked(action: PurchaseAction) {
        // Same progress pattern as loading, but it drives isSavingState, so a purchase shows its
        // own busy state.
        launchWithProgress(
            { isSavingState.value = it },
            block = {
                when (action) {
                    // As the first commit's action router: the bundle is added, then its toast shows.
                    PurchaseAction.AddToCart -> { addToCart(); toastStateHelper.load(viewModelScope, AddToCartToastAction.INSTANCE) }
                    // Buy now validates, prices and pays in one step.
                    PurchaseAction.BuyNow -> instantPurchase()
                    // Collect only validates and then shows the bundle's description.
                    PurchaseAction.Collect -> showToast()
                }
            },
        )
    }

    fun onBundleClicked(clickSource: EventName) {
        // Throws IllegalStateException if loading has not yet set the product or bundle.
        val request = checkNotNull(pendingRequest)
        val bundle = checkNotNull(selectedBundle)
        productBundleClickedEventUseCase.track(screenName, request, bundle, clickSource)
    }

    fun showLoginRequired() {
        val fieldState = recipientIdentifierFieldStateHelper.getState()
        // the typed e-mail is only handed over when it is a valid, non-empty e-mail
        val email = if (
            fieldState.validationInputType == EmailValidationInputType &&
            fieldState.validationState == Empty.instance &&
            fieldState.text.isNotEmpty()
        ) {
            fieldState.text
        } else {
            null
        }
        val loginModal = AuthModalData(AuthFlowType.Login, email, null, null, false, null, 48)
        loginEvents.trySend(
            loginModal
        )
    }

    fun getQuantity(): Int? {
        val bundle = checkNotNull(selectedBundle)
        // For example, a fixed-price bundle with quantity 3 returns 3, and a variable-price bundle
        // returns null.
        return if (bundle.fixedPrice) quantityState.value.quantity else null
    }

    fun getPrice(): BigDecimal? {
        val bundle = checkNotNull(selectedBundle)
        // For example, text "12.50" on a variable-price bundle returns 12.50, while "abc" or any
        // fixed-price bundle returns null.
        return if (bundle.fixedPrice) null else priceInfoState.value.amountField.text.toBigDecimalOrNull()
    }

    suspend fun validateProductBundle(
        bundle: ProductBundle,
        quantity: Int?,
    ) {
        // The recipient's phone number with dial code is taken from the field helper when
        // validation runs, so it reflects what is typed now.
        val userData = UserValidationData(
            recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode(),
            bundle.productId,
            quantity,
            null,
            null
        )
        validateUserUseCase.validationRepository.buildResult(bundle.id, userData)
        if (bundle.fixedPrice) {
            // The quantity must be non-null here; getQuantity always gives a number for
            // fixed-price bundles. Variable-price bundles skip this limit check.
            validateLimitAndClaimItemIfFreeUseCase.validationRepository.verify(LimitValidationData(quantity!!, recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode(), bundle.id))
        }
    }

    suspend fun addToCart() {
        val bundle = checkNotNull(selectedBundle)
        // A variable-price bundle has no quantity, so it goes to the cart as quantity 1 with its
        // typed amount. A fixed-price bundle sends its quantity and a null price.
        val params = AddToCartData(
            bundle.id,
            getQuantity() ?: 1,
            getPrice(),
            recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode(),
            null,
        )
        addToCartUseCase.cartRepository.submitAddress(params)
    }

    suspend fun instantPurchase() {
        val bundle = checkNotNull(selectedBundle)
        val quantity = getQuantity()
        val amount = getPrice()
        // Validation runs before pricing and payment, so any exception it raises stops the
        // purchase before submitPayment.
        validateProductBundle(bundle, quantity)
        // Exactly one of quantity and amount is non-null, chosen by the bundle's fixedPrice flag.
        val feeDetails = BundlePricing.calculatePrice(bundle, quantity, amount)
        // Requires the bundle info loaded in onInitialize; without it this throws before any
        // payment is made.
        val viewState = checkNotNull(productBundleInfoViewStateHelper.getBundleState())
        val paymentInfo = createPaymentProductInfo(viewState.bundlePrice, feeDetails, null, null, null, false)
        val orderType = BuyNow(
            BuyNowProductInfo(
                bundle.productId,
                bundle.id,
                quantity,
                amount,
                recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode(),
                null,
                null,
            ),
            bundle.localDiscountPointsExchangeRate,
            bundle.hasDiscountPoints(),
        )
        seltavanPayment.submitPayment(paymentInfo, orderType, null, false)
        // Listeners on refreshEvents are told only after submitPayment returns.
        EventBus.notify(refreshEvents)
    }

    suspend fun showToast() {
        val bundle = checkNotNull(selectedBundle)
        val quantity = getQuantity()
        // Uses the same validation as buy now, with no amount because the limit check depends only
        // on quantity.
        validateProductBundle(bundle, quantity)
        sendViewEvent(ShowBundleMessage(bundle.description))
    }

    suspend fun trackEarnings(bundle: ProductBundle, selection: CdpCardSelection, refresh: Boolean) {
        val enabled = isCdpEnabledUseCase.isFeatureEnabled(true)
        // When the feature flag is off, nothing is tracked and errorState is left unchanged.
        if (enabled) {
            val request = selection
            runCatching {
                // A failure while starting the calculation is logged and not rethrown, so earnings
                // problems never block loading or the price collector. Card states reported by the
                // helper are written to errorState.
                bundleCdpCardCardHelper.startEarningsCalculation(
                    viewModelScope,
                    refresh,
                    bundle,
                    request,
                ) { cardState -> errorState.value = cardState }
            }.onFailure { Timber.e(it) }
        }
    }

    suspend fun applyRecipientLocationV2(location: Recipient) {
        val locationCountryCode = location.recipientIdentifierCountryCode
        // the selected country is only used when the recipient's country code is unknown
        val country = if (locationCountryCode == null) {
            null
        } else {
            getCountryUseCase.countryRepository.getCountry(locationCountryCode) ?: getSelectedCountryUseCase.loadCountry()
        }
        // Updates only the typed input and its country; label, hint and input type stay as
        // applyRecipientLocationV3 set them.
        recipientIdentifierFieldStateHelper.updateInput(location.recipientIdentifierUserInput, country)
    }

    suspend fun applyRecipientLocationV3(product: Product, selectedCountry: Country2?) {
        val inputType = product.validationInputType
        val label = product.playerIdLabel
        val hint = product.playerIdInfo
        // The GIF URL is resolved only when the product has a GIF location; otherwise null goes to
        // the field state.
        val gifImageUrl = product.playerIdInfoGifLocation?.let {
            getProductInfoGifImageUrlUseCase.invoke(it) as String
        }
        // Replaces the field's country, input type, label, hint and image in one call, and resets
        // its text.
        recipientIdentifierFieldStateHelper.updateState(
            selectedCountry,
            inputType,
            label,
            hint,
            gifImageUrl,
            "",
        )
    }
}
