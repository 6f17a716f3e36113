package checkout3

import androidx.lifecycle.viewModelScope
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.analytics3.ProductEventTracker
import app.analytics4.AlgoliaEventTracker
import app.bundle.DialogCallbackAdapter
import app.cdp.FeatureFlagChecker
import app.cdp2.VariablePrice
import app.checkout.ProductInfoFactory
import app.checkout.ProductLoader2
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ServiceMapper
import app.checkout11.CartCheckoutHandler
import app.checkout11.CartProductInfo
import app.checkout11.CartViewModel
import app.checkout11.BundleDetailViewModel
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EnterDetailsStateHolder
import app.checkout11.OrderSummaryHolder
import app.checkout11.PackageSelectionStepState
import app.checkout11.ProductDetailsHolder
import app.checkout11.RecipientViewModel
import app.checkout12.CartAnalyticsEvent
import app.checkout12.CartEventParams
import app.earnings.CdpEarningsRepository
import app.earnings.CdpEarningsSource
import wj.EventBus
import app.logging.CrashLogger
import app.model.CustomerInfo
import app.model.EmptyState
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.payment4.launchWithProgress
import app.session.FloatStateFactory
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.BaseViewModel
import app.validation.NotBlankValidator
import kotlinx.coroutines.flow.MutableStateFlow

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
    val bundleCdpCardCardHelper: CdpEarningsSource,
    val isCdpEnabledUseCase: FeatureFlagChecker,
    val observeProfileUseCase: ProfileFlowHolder,
    val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
) : BaseViewModel() {

    val vasType: ScreenName = ScreenName.Vas2NetTv

    val productAttributes: Map<String, String?> =
        FloatStateFactory.analyticsParamsOf(productBundleIdentifier.productKey)

    @Volatile var cachedBundleDetails: Product? = null
    @Volatile var cachedPriceDetails: ProductBundle? = null
    @Volatile var cachedRecipientDetails: CustomerInfo? = null

    val recipientIdentifierState: MutableStateFlow<String> =
        MutableStateFlow("")

    val productBundleState: MutableStateFlow<TextFieldState> =
        MutableStateFlow(EmptyState.create())

    val selectedPackageState: MutableStateFlow<PackageSelectionStepState?> =
        MutableStateFlow(null)

    val cdpEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    val bundleEvents = EventBus.newChannel<ClickAction?>()
    val navigationEvents = EventBus.newChannel<CartProductInfo?>()

    init {
        // This channel is created but not kept.
        EventBus.newChannel<Any?>()
    }

    val toastEvents = EventBus.newChannel<NoOpHandler?>()
    val dialogEvents = EventBus.newChannel<YesNoDialogEvent?>()
    val finishEvents = EventBus.newChannel<GooglePayAction?>()

    val processingState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val shareEvents = EventBus.newChannel<Any?>()
    val cdpEvents = EventBus.newChannel<Any?>()

    val cdpCardState: MutableStateFlow<Any?> =
        MutableStateFlow(null)

    override val screenName: ScreenName get() = vasType

    override val analyticsParams: Map<*, *> get() = productAttributes

    /**
     * InitCoroutine does the load; ResultHolder takes the success and DialogCallbackAdapter the
     * failure.
     */
    override fun onInitialize() {
        launchWithProgress(
            onSuccess = ResultHolder(this),
            onError = DialogCallbackAdapter(this, 23),
            block = InitCoroutine(this)
        )
    }

    override fun load() {
        eventFlow.trySend(BundleLoadAction.INSTANCE)
    }

    /**
     * Compare-and-set retry loop. If another writer replaces productBundleState between the read
     * and the write, compareAndSet fails and the copy is rebuilt from the newer value, so no
     * concurrent update is lost. The validation state always comes from notBlankValidator applied
     * to the new text.
     */
    fun recipientIdentifierFieldChangeRequested(newValue: String) {
        var loopCondition = true
        while (loopCondition) {
                val value = productBundleState.value
                val newValidationState = ShopUiHelpers.toInteractionState(
                    notBlankValidator.validateString(newValue)
                )

                val newState = value.copy(
                    text = newValue,
                    validationState = newValidationState
                )

            val success = productBundleState.compareAndSet(value, newState)
                if (success) {
                    loopCondition = false
                }
        }
    }

    /**
     * The conversion event is sent before checkout is launched, so it goes out even when checkout
     * later fails.
     */
    fun handleAction(action: CartAnalyticsEvent) {
        sendConversionEvent()
        launchWithProgress(

            onSuccess = DialogCallbackAdapter(this, 21),
            onError = DialogCallbackAdapter(this, 22),
            block = CheckoutCoroutine(this, action)
        )
    }

    /**
     * Returns quietly when recipientIdentifier is null. Once it is present, cachedBundleDetails
     * must be set, or the !! throws even if recipientIdentifierType is null, because the type
     * check comes after it.
     */
    fun sendConversionEvent() {
        val userAction = recipientIdentifier ?: return
        val productId = cachedBundleDetails!!.productId

        val productIds = listOf(productId)

        val identifierType = this.recipientIdentifierType ?: return

        sendSearchResultConversionEventUseCase.trackEvents(userAction, identifierType, productIds)
    }

    /**
     * Both the cached bundle and the cached price must be loaded; if either is null, this throws.
     */
    fun submitTransaction(action: EventName) {
        val bundle = cachedBundleDetails!!
        val bundleId = cachedPriceDetails!!
        productBundleClickedEventUseCase.launchProductEvent(vasType, bundle, bundleId, action)
    }

    /**
     * Does nothing when isCdpEnabledUseCase reports the feature as off.
     */
    suspend fun trackCdpEvent(
        bundle: ProductBundle,
        params: CartEventParams,
        flag: Boolean,
    ) {
        val isEnabled = isCdpEnabledUseCase.isFeatureEnabled(true)

        if (isEnabled) {
            // The bounds of the variable price come straight from the event params' min and max
            // amounts.
            val variablePrice = VariablePrice(params.minAmount, params.maxAmount)

            // Any failure here is logged and dropped, not rethrown. That includes a
            // ClassCastException when bundleCdpCardCardHelper is not a CdpEarningsRepository.
            runCatching {
                val scope = viewModelScope
                val callback = SyncRepository(this, 1)

                (bundleCdpCardCardHelper as CdpEarningsRepository).startEarningsCalculation(
                    scope = scope,
                    params = flag,
                    productBundle = bundle,
                    variablePrice = variablePrice,
                    callback = callback
                )
            }.onFailure { error ->
                CrashLogger.instance.d(error)
            }
        }
    }

}
