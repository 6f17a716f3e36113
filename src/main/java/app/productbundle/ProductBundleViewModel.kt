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
import app.cdp2.CdpEarningsParams
import app.validation.NotBlankValidator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.earnings.CdpEarningsRepository
import app.earnings.CdpEarningsSource
import app.analytics.event.EventSource
import app.analytics.event.ScreenName
import app.screen.CallbackAdapter
import app.session.analyticsParamsOf
import app.checkout11.BundleDetailViewModel
import app.checkout11.CartCheckoutHandler
import app.checkout11.CartViewModel
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EmailFieldHolder
import app.checkout11.EnterDetailsStateHolder
import app.checkout11.PhoneNumberInteractor
import app.checkout11.ProductDetailsHolder
import app.checkout11.RecipientViewModel
import app.model.BundleOption
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.shop.ui.emptyTextFieldState
import app.checkout12.CartAnalyticsEvent
import app.checkout12.CdpCardInput
import eligibility.status.BannerItem
import wj.createEventChannel
import app.shop.ui.toValidationState
import app.payment4.launchSafely

/**
 * Callbacks and coroutines in this file read state through this instance, so it must outlive them;
 * most are launched in viewModelScope.
 */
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
    val bundleCdpCardCardHelper: CdpEarningsSource,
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

    @Volatile
    var bundleOption: BundleOption? = null

    @Volatile
    var inputValue: String? = null

    override val screenName: ScreenName = ScreenName.BlueLabelElectricity

    /**
     * Built once at construction from the identifier; later state changes do not alter these
     * params.
     */
    override val analyticsParams: Map<String, Any?> = analyticsParamsOf(productBundleIdentifier.id)

    val headerTitle = MutableStateFlow("")

    val isLoading = MutableStateFlow(true)

    val headerSubtitle = MutableStateFlow("")

    val formState = MutableStateFlow(emptyTextFieldState())

    val screenState = MutableStateFlow<Any>(LoadingState)

    val switchEnabled = MutableStateFlow(false)

    val openAuthEvents: Channel<AuthModalData> = createEventChannel()

    val shareEvents: Channel<Unit> = createEventChannel()

    val openCartEvents: Channel<Unit> = createEventChannel()

    val closeEvents: Channel<Unit> = createEventChannel()

    val clearEvents: Channel<Unit> = createEventChannel()

    val openCheckoutEvents: Channel<Unit> = createEventChannel()

    val openWalletEvents: Channel<Unit> = createEventChannel()

    val cdpCardState = MutableStateFlow<BannerItem?>(null)

    val bundleState = MutableStateFlow<Any?>(null)

    val emailVerificationEvents: Channel<Unit> = createEventChannel()

    suspend fun submitCdpCard(
        bundle: ProductBundle,
        cdpCardInput: CdpCardInput,
        isLoggedIn: Boolean,
    ) {
        // When the flag is off nothing is loaded and cdpCardState keeps whatever banner it last
        // held.
        val isCdpEnabled = isCdpEnabledUseCase.isEnabled(true)
        if (isCdpEnabled) {
            val params = CdpEarningsParams(cdpCardInput.amount, cdpCardInput.shouldAddToCdp)
            // Failures are logged instead of thrown, so a failed card load does not stop the
            // caller. That includes a ClassCastException when the injected source is not a
            // CdpEarningsRepository. BundleEventFunction index 1 writes the loaded banner into
            // cdpCardState.
            runCatching {
                (bundleCdpCardCardHelper as CdpEarningsRepository).loadCdpCard(
                    viewModelScope,
                    isLoggedIn,
                    bundle,
                    params,
                    BundleEventFunction(this, 1),
                )
            }.onFailure { CrashLogger.logError(it) }
        }
    }

    override fun loadData() {
        launchSafely(LoadBundleStartCoroutine(this), CallbackAdapter(this, 16), LoadBundleCoroutine(this))
    }

    override fun onBackClicked() {
        // trySend never suspends; its result is ignored, so the event is lost if the channel
        // refuses it.
        events.trySend(NavigateBack)
    }

    fun onBuyClicked(cartAnalyticsEvent: CartAnalyticsEvent) {
        launchSafely(
            CallbackAdapter(this, 14),
            CallbackAdapter(this, 15),
            PurchaseBundleCoroutine(this, cartAnalyticsEvent),
        )
    }

    fun onAmountChanged(newValue: String) {
        // update retries on contention, so a concurrent change to other formState fields is not
        // overwritten. Validation reruns on every edit, including the empty string.
        formState.update {
            it.copy(
                validationState = notBlankValidator.validate(newValue).toValidationState(),
                text = newValue,
            )
        }
    }

    fun onBundleClicked(source: EventSource) {
        // Throws if called before recipientDetails and selectedBundle are set.
        productBundleClickedEventUseCase.track(screenName, recipientDetails!!, selectedBundle!!, source)
    }

    fun onLoginClicked() {
        // Opens the login flow with every optional argument left null.
        openAuthEvents.trySend(AuthModalData(AuthFlowType.Login, null, null, null))
    }
}
