/*
 * Holds the state and one-shot events of the bundle purchase screen. onInitialize loads the bundle
 * and then its product, fills the headers and sets the phone country. It feeds the bottom buttons
 * two validity flows and lets the recipient helper prefill the fields through BundleEventFunction
 * index 0. It also collects the amount-and-profile stream into BundleStateUpdateCoroutine.
 * onBuyClicked runs PurchaseBundleCoroutine. selectedBundle and recipientDetails stay null until
 * loading finishes, and the click and purchase paths dereference them with !!, so those paths
 * throw if called earlier.
 */
package app.productbundle

import androidx.lifecycle.viewModelScope
import app.ui.state.BaseViewModel
import app.checkout.CountryAccessor
import app.checkout.CountryLoader
import app.checkout.ProductInfoFactory
import app.checkout.ProductLoader2
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileLoader
import checkout.RequirementResolver
import com.seltavan.shop.ui.auth.AuthFlowType
import app.analytics3.ProductEventTracker
import app.cdp.FeatureFlagChecker
import logging.CrashLogger
import app.analytics4.AlgoliaEventTracker
import app.auth2.AuthModalData
import app.cdp2.EarningsInput
import app.validation.NotBlankValidator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.earnings.CdpEarningsRepository
import app.analytics.event.EventName as EventSource
import app.analytics.event.ScreenName
import app.checkout11.BundleDetailViewModel
import app.checkout11.CartCheckoutHandler
import app.checkout11.CartViewModel
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EmailFieldHolder
import app.checkout11.EnterDetailsBaseHolder as EnterDetailsStateHolder
import app.checkout11.PhoneNumberInteractor
import app.checkout11.ProductDetailsHolder
import app.checkout11.RecipientViewModel
import app.model.CustomerInfo as BundleOption
import app.model.ItemId
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.shop.ui.emptyTextFieldState
import app.checkout12.CheckoutState
import app.checkout12.CloseScreen
import app.ui.host.ValidationState
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.checkout12.CartAnalyticsEvent
import eligibility.status.BannerItem
import wj.EventBus.createEventChannel
import app.shop.ui.toValidationState
import app.payment4.launchWithProgress as launchSafely

class ProductBundleViewModel(
    val productBundleIdentifier: ProductIdentifier,
    val searchTerm: String?,
    val searchCategory: String?,
    val getBundleUseCase: ProductLoader2,
    val getProductUseCase: ProductUseCase,
    val getSelectedCountryUseCase: CountryLoader,
    val notBlankValidator: NotBlankValidator,
    val getCountryUseCase: CountryAccessor,
    val productBundleBottomButtonsHelper: CartViewModel,
    val recipientDetailsViewsStateHelper: RecipientViewModel,
    val toastStateHelper: ProductDetailsHolder,
    val variableInputStepStateHelper: CheckoutSummaryStore,
    val finalActionButtonHandlingHelper: CartCheckoutHandler,
    val productBundleInfoViewStateHelper: BundleDetailViewModel,
    val phoneNumberFieldStateHelper: PhoneNumberInteractor,
    val emailFieldHelper: EmailFieldHolder,
    val enterDetailsStepValidationHelper: EnterDetailsStateHolder,
    val productBundleClickedEventUseCase: ProductEventTracker,
    val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    val bundleCdpCardCardHelper: CdpEarningsRepository,
    val isCdpEnabledUseCase: FeatureFlagChecker,
    val observeProfileUseCase: ProfileFlowHolder,
    val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
    val promoRulesHelper: RequirementResolver,
    val resendEmailVerificationCodeUseCase: ProfileLoader,
) :
    BaseViewModel() {
    @Volatile
    var recipientDetails: Product? = null

    @Volatile
    var selectedBundle: ProductBundle? = null

    /**
     * Set by PurchaseBundleCoroutine from the user-validation result and then passed to checkout.
     */
    @Volatile
    var bundleOption: BundleOption? = null

    @Volatile
    var inputValue: String? = null

    override fun getScreenName(): ScreenName = ScreenName.BlueLabelElectricity

    /**
     * productKey is passed as a single pair, so the map has exactly one entry.
     */
    override fun getAnalyticsParams(): Map<*, *> = mapOf(productBundleIdentifier.productKey)

    val headerTitle = MutableStateFlow("")

    /**
     * Starts true so progress shows before the loading in onInitialize reports its state.
     */
    val isLoading = MutableStateFlow(true)

    val headerSubtitle = MutableStateFlow("")

    /**
     * Updated by onAmountChanged. Its text is sent to user validation and to submitRecipient, and
     * its validation state feeds the button validity flow.
     */
    val formState = MutableStateFlow(emptyTextFieldState())

    /**
     * Cleared by BundleActionsFunction index 3 together with the reset of the variable input step.
     */
    val switchEnabled = MutableStateFlow(false)

    val openAuthEvents: Channel<AuthModalData> = createEventChannel()

    val shareEvents: Channel<Unit> = createEventChannel()

    val openCartEvents: Channel<Unit> = createEventChannel()

    val closeEvents: Channel<Unit> = createEventChannel()

    val clearEvents: Channel<Unit> = createEventChannel()

    val openCheckoutEvents: Channel<Unit> = createEventChannel()

    val openWalletEvents: Channel<Unit> = createEventChannel()

    /**
     * Written by BundleEventFunction index 1 when the earnings calculation delivers a banner.
     */
    val cdpCardState = MutableStateFlow<BannerItem?>(null)

    /**
     * Receives the promo requirement result from BundleStateUpdateCoroutine on every amount or
     * profile change.
     */
    val bundleState = MutableStateFlow<Any?>(null)

    val emailVerificationEvents: Channel<Unit> = createEventChannel()

    suspend fun submitCdpCard(
        bundle: ProductBundle,
        params: EarningsInput,
        isLoggedIn: Boolean,
    ) {
        // When the flag check is false, no calculation starts and cdpCardState keeps whatever it
        // last held.
        val isCdpEnabled = isCdpEnabledUseCase.isFeatureEnabled(true)
        if (isCdpEnabled) {
            // Failures are logged instead of thrown, so a failed card load does not stop the
            // caller. BundleEventFunction index 1 writes the loaded banner into cdpCardState.
            runCatching {
                bundleCdpCardCardHelper.startEarningsCalculation(
                    viewModelScope,
                    isLoggedIn,
                    bundle,
                    params,
                    BundleEventFunction(this, 1),
                )
            }.onFailure { CrashLogger.logError(it) }
        }
    }

    override fun onInitialize() {
        // isLoading follows the progress callback given to launchSafely.
        launchSafely({ isLoading.value = it }) {
            // The bundle keys the product; the meter's saved recipient, the phone's country and
            // the buttons follow the product.
            val bundle = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
            selectedBundle = bundle
            // The cast throws if the loader returns anything other than a Product, which ends the
            // loading block early.
            val product = getProductUseCase.fetchProduct(ItemId(bundle.productId), false) as Product
            recipientDetails = product
            headerTitle.value = product.name
            headerSubtitle.value = bundle.name
            // This is only the starting country; prefilling from a saved recipient can replace it
            // through BundleEventFunction index 0.
            phoneNumberFieldStateHelper.setCountry(getSelectedCountryUseCase.loadCountry())
            productBundleInfoViewStateHelper.loadBundleInfo(bundle, product)
            variableInputStepStateHelper.setProductBundle(bundle)
            // The buttons get two validity flows. The field flow maps true to Valid and false to
            // InitialOrError, so one field with a failed check makes the pair InitialOrError.
            productBundleBottomButtonsHelper.loadCart(viewModelScope, listOf(
                variableInputStepStateHelper.state.map { (it as CheckoutState).validationState },
                (BundleActionsFunction(this@ProductBundleViewModel, 4)() as Flow<Boolean>).map { if (it) ValidationState.Valid else ValidationState.InitialOrError },
            ))
            // BundleEventFunction index 0 is the recipient callback here. It prefills the amount,
            // e-mail and phone only while all three are still unvalidated.
            recipientDetailsViewsStateHelper.initialize(viewModelScope, product.id, {}, BundleEventFunction(this@ProductBundleViewModel, 0), {})
            // The rewards card and the promo rules follow the typed amount and the profile.
            viewModelScope.launch { BundleFlowCoroutine(this@ProductBundleViewModel)().collectLatest(BundleStateUpdateCoroutine(this@ProductBundleViewModel, bundle)) }
        }
    }

    /**
     * Emits CloseScreen as a view event; nothing is fetched here.
     */
    override fun load() {
        sendViewEvent(CloseScreen)
    }

    /**
     * Purchase progress goes to isLoading and failures go to setError. PurchaseBundleCoroutine
     * validates the user, checks out, submits the recipient and may send a search conversion
     * event, in that order.
     */
    fun onBuyClicked(cartAnalyticsEvent: CartAnalyticsEvent) {
        launchSafely(
            { isLoading.value = it },
            { setError(it) },
            block = PurchaseBundleCoroutine(this, cartAnalyticsEvent),
        )
    }

    fun onAmountChanged(newValue: String) {
        formState.update {
            // The new text gets the not-blank result as its validation state, so clearing the
            // field marks it failed while "123" passes.
            TextFieldState.copy(it, notBlankValidator.validate(newValue).toValidationState(), false, newValue, 2)
        }
    }

    fun onBundleClicked(source: EventSource) {
        // Both !! throw if onInitialize has not yet finished loading the bundle and product.
        productBundleClickedEventUseCase.track(screenName, recipientDetails!!, selectedBundle!!, source)
    }

    fun onLoginClicked() {
        // trySend does not suspend; if the channel cannot accept the event, it is dropped.
        openAuthEvents.trySend(AuthModalData(AuthFlowType.Login, null, null, null, false, null, 48))
    }
}
