/*
 * Runs a product-bundle purchase screen. onInitialize loads the bundle, then its product, caches
 * both, and wires helper view models for the info view, the bottom buttons, the customer check and
 * the saved recipient. The recipient text lives in productBundleState and is changed only through
 * a compare-and-set loop. Each customer check that succeeds stores its result in
 * cachedRecipientDetails. handleAction, sendConversionEvent and submitTransaction read the caches
 * with !!, so they need onInitialize's loads to have finished, and handleAction also needs a
 * customer check to have succeeded.
 */
package checkout3

import androidx.lifecycle.viewModelScope
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.analytics3.ProductEventTracker
import app.analytics4.AlgoliaEventTracker
import app.cdp.FeatureFlagChecker
import app.cdp2.VariablePrice
import app.checkout.ProductInfoFactory
import app.checkout.ProductLoader2
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ServiceMapper
import app.checkout11.CartCheckoutHandler
import app.checkout11.AddToCartToastAction
import app.checkout11.CheckoutEvent
import app.checkout11.CartViewModel
import app.checkout11.BundleDetailViewModel
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EnterDetailsBaseHolder as EnterDetailsStateHolder
import app.checkout11.OrderSummaryHolder
import app.checkout11.PackageSelectionStepState
import app.checkout11.ProductDetailsHolder
import app.checkout11.RecipientViewModel
import app.checkout12.CartAnalyticsEvent
import app.checkout12.CloseScreen
import app.checkout12.EnterDetailsStepState
import app.earnings.CdpEarningsRepository
import wj.EventBus
import app.logging.CrashLogger
import app.model.CustomerInfo
import app.model.EmptyState
import app.model.ItemId
import app.model.UserValidationData
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.payment4.launchWithProgress
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.BaseViewModel
import app.ui.host.ValidationState
import app.validation.NotBlankValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal class ProductBundleViewModel(
    val productBundleIdentifier: ProductIdentifier,
    val recipientIdentifier: String?,
    val recipientIdentifierType: String?,
    val getBundleUseCase: ProductLoader2,
    val getProductUseCase: ProductUseCase,
    val notBlankValidator: NotBlankValidator,
    val getRecipientIdentifierTypeUseCase: ServiceMapper,
    val productBundleBottomButtonsHelper: CartViewModel,
    val recipientDetailsViewsStateHelper: RecipientViewModel,
    val productBundleInfoViewStateHelper: BundleDetailViewModel,
    val finalActionButtonHandlingHelper: CartCheckoutHandler,
    val subscriptionSelectionStepStateHelper: OrderSummaryHolder,
    val variableInputStepStateHelper: CheckoutSummaryStore,
    val toastStateHelper: ProductDetailsHolder,
    val enterDetailsStepValidationHelper: EnterDetailsStateHolder,
    val productBundleClickedEventUseCase: ProductEventTracker,
    val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    val bundleCdpCardCardHelper: CdpEarningsRepository,
    val isCdpEnabledUseCase: FeatureFlagChecker,
    val observeProfileUseCase: ProfileFlowHolder,
    val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
) : BaseViewModel() {

    /**
     * Returned as the screen name and passed to the product click tracker.
     */
    val vasType: ScreenName = ScreenName.Vas2NetTv

    /**
     * A one-entry map built once from the identifier's productKey pair and returned as the
     * analytics parameters.
     */
    val productAttributes: Map<*, *> =
        mapOf(productBundleIdentifier.productKey)

    /**
     * The product fetched for the bundle; it stays null if that fetch fails even though
     * cachedPriceDetails is already set.
     */
    @Volatile var cachedBundleDetails: Product? = null
    /**
     * The loaded bundle, stored before the product fetch so the later steps and callbacks can read
     * it.
     */
    @Volatile var cachedPriceDetails: ProductBundle? = null
    /**
     * Customer details from the latest successful check, later rebuilt by ViewModelFunction when a
     * package is chosen; null until a check succeeds.
     */
    @Volatile var cachedRecipientDetails: CustomerInfo? = null

    /**
     * Set to the loaded product's name by onInitialize.
     */
    val recipientIdentifierState: MutableStateFlow<String> =
        MutableStateFlow("")
    // The recipient identifier's label (ServiceMapper), null for a bundle without a service.
    val serviceType = MutableStateFlow<String?>(null)

    /**
     * The recipient input field; its validation state drives the customer check, and its text goes
     * into each check request.
     */
    val productBundleState: MutableStateFlow<TextFieldState> =
        MutableStateFlow(EmptyState.create())

    val selectedPackageState: MutableStateFlow<PackageSelectionStepState?> =
        MutableStateFlow(null)

    val cdpEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    val bundleEvents = EventBus.newChannel<Any?>()
    val navigationEvents = EventBus.newChannel<CheckoutEvent?>()

    init {
        // This channel is created but not kept.
        EventBus.newChannel<Any?>()
    }

    val toastEvents = EventBus.newChannel<Any?>()
    val dialogEvents = EventBus.newChannel<Any?>()
    val finishEvents = EventBus.newChannel<Any?>()

    val processingState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val shareEvents = EventBus.newChannel<Any?>()
    val cdpEvents = EventBus.newChannel<Any?>()

    /**
     * Holds the latest card reported by the earnings calculation that trackCdpEvent starts.
     */
    val cdpCardState: MutableStateFlow<Any?> =
        MutableStateFlow(null)

    override fun getScreenName(): ScreenName = vasType

    override fun getAnalyticsParams(): Map<*, *> = productAttributes

    /**
     * Loads the bundle, then its product (the bundle's productId keys it), with the progress and
     * error dialogs.
     */
    override fun onInitialize() {
        // The two loads run in sequence because the product id comes from the bundle; each result
        // is cast, so an unexpected type throws inside the progress block.
        launchWithProgress {
            val bundle = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
            cachedPriceDetails = bundle
            val product = getProductUseCase.fetchProduct(ItemId(bundle.productId), false) as Product
            cachedBundleDetails = product
            recipientIdentifierState.value = product.name
            serviceType.value = getRecipientIdentifierTypeUseCase.map(bundle.vas2NetProduct?.serviceId)
            productBundleInfoViewStateHelper.loadBundleInfo(bundle, product)
            val enterDetails = enterDetailsStepValidationHelper
            // The bottom buttons follow the customer check, which runs (orders/user-validation)
            // each time the recipient field passes and gives the recipient's details.
            productBundleBottomButtonsHelper.loadCart(viewModelScope, listOf(enterDetails.state.map { (it as EnterDetailsStepState).stepValidationState }))
            // Arguments in order: the field's validation states to watch, the bundle, the error
            // dialog, a reset of the summary store, a success callback that caches the customer
            // and refreshes the order summary, a request built from the current field text and
            // productId, and a setter for the step's validation state.
            enterDetails.validationHolder.validate(
                viewModelScope, listOf(productBundleState.map { it.validationState }), flowOf(bundle),
                { e: Throwable -> showErrorDialog(e) }, { variableInputStepStateHelper.reset() },
                { info: CustomerInfo, _: ProductBundle -> cachedRecipientDetails = info; variableInputStepStateHelper.updateOrderSummary(info, product, bundle) },
                { UserValidationData(productBundleState.value.text, bundle.productId, 1, null, null) },
                { s: ValidationState -> enterDetails.state.value = EnterDetailsStepState(s, null) },
            )
            // A signed-in customer's default recipient for the product fills the field.
            recipientDetailsViewsStateHelper.initialize(viewModelScope, product.id, {}, { recipientIdentifierFieldChangeRequested(it.recipientIdentifierUserInput) }, {})
        }
    }

    /**
     * Only sends CloseScreen; all data loading happens in onInitialize.
     */
    override fun load() {
        sendViewEvent(CloseScreen)
    }

    /**
     * Revalidates newValue and retries until compareAndSet installs the copy, so an update made to
     * productBundleState between the read and the write is never overwritten.
     */
    fun recipientIdentifierFieldChangeRequested(newValue: String) {
        var loopCondition = true
        while (loopCondition) {
                val value = productBundleState.value
                val newValidationState = ShopUiHelpers.toInteractionState(
                    notBlankValidator.validateString(newValue)
                )

                val newState = TextFieldState.copy(value, newValidationState, false, newValue, 2)

            // MutableStateFlow.compareAndSet compares with equals, so the swap fails only when the
            // state has changed to an unequal value since the read.
            val success = productBundleState.compareAndSet(value, newState)
                if (success) {
                    loopCondition = false
                }
        }
    }

    /**
     * Sends the conversion event first, then checks out with the bundle, its price, the cached
     * customer and the chosen package's total price (null without a subscription); the !! reads
     * and the package-state cast throw if any of these is missing.
     */
    fun handleAction(action: CartAnalyticsEvent) {
        sendConversionEvent()
        launchWithProgress {
            val bundle = cachedPriceDetails!!
            // A chosen package's price is what is paid in local currency. Added to the cart: the
            // toast; checkout now (the cart) and buy now (the payment) go to the screen.
            finalActionButtonHandlingHelper.checkout(
                action, bundle, productBundleInfoViewStateHelper.getBundleState()!!.bundlePrice, cachedRecipientDetails!!,
                (subscriptionSelectionStepStateHelper.state.value as PackageSelectionStepState).subscription?.totalPrice,
                { sendViewEvent(action) }, { toastStateHelper.load(viewModelScope, AddToCartToastAction.INSTANCE) }, { sendViewEvent(action) },
            )
            // Runs after checkout returns and saves the field's current text as the recipient for
            // the product.
            recipientDetailsViewsStateHelper.submitRecipient(cachedBundleDetails!!, productBundleState.value.text, null, null)
        }
    }

    /**
     * Tracks only when both the recipient identifier and its type were supplied; with an
     * identifier but no type it still reads the product id, so the product must already be loaded.
     */
    fun sendConversionEvent() {
        val userAction = recipientIdentifier ?: return
        val productId = cachedBundleDetails!!.id

        val productIds = listOf(productId)

        val identifierType = this.recipientIdentifierType ?: return

        sendSearchResultConversionEventUseCase.trackEvents(userAction, identifierType, productIds)
    }

    /**
     * Sends the product click event for this screen with the product, the bundle and the given
     * event name; needs both caches to be set.
     */
    fun submitTransaction(action: EventName) {
        val bundle = cachedBundleDetails!!
        val bundleId = cachedPriceDetails!!
        productBundleClickedEventUseCase.launchProductEvent(vasType, bundle, bundleId, action)
    }

    suspend fun trackCdpEvent(
        bundle: ProductBundle,
        params: VariablePrice,
        flag: Boolean,
    ) {
        // When the feature check fails, nothing is started and cdpCardState stays as it was.
        val isEnabled = isCdpEnabledUseCase.isFeatureEnabled(true)

        if (isEnabled) {
            // The amount typed and whether it passed its check.
            val variablePrice = params

            // Any failure here is logged and dropped, not rethrown.
            runCatching {
                // The calculation runs in viewModelScope and writes each card it reports into
                // cdpCardState.
                val scope = viewModelScope
                bundleCdpCardCardHelper.startEarningsCalculation(
                    scope, flag, bundle, variablePrice,
                ) { card -> cdpCardState.value = card }
            }.onFailure { error ->
                CrashLogger.instance.d(error)
            }
        }
    }

}
