/*
 * Runs a product bundle purchase screen. onInitialize loads the bundle and its product, stores
 * them in @Volatile fields and hands them, with the selected country, to the helper objects. It
 * then keeps two flows running in viewModelScope. One feeds validation states to the bottom-button
 * helper. The other recomputes the promo requirement and CDP earnings whenever the entered amount
 * or the profile changes. submitBundle, sendPaymentEvent and updateFavorites read those fields
 * with !!, so they throw unless onInitialize has finished loading.
 */
package app.bundle.ui

import androidx.lifecycle.viewModelScope
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.analytics3.ProductEventTracker
import app.analytics4.AlgoliaEventTracker
import app.auth2.AuthModalData
import app.checkout11.BundleDetailViewModel
import app.checkout11.AddToCartToastAction
import app.checkout11.CartCheckoutHandler
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EmailFieldHolder
import app.checkout11.EnterDetailsBaseHolder as EnterDetailsStateHolder
import app.checkout11.PhoneNumberInteractor
import app.checkout11.CartViewModel as ProductBundleBottomButtonsHelper
import app.checkout11.RecipientViewModel as RecipientDetailsViewsStateHelper
import app.checkout11.ProductDetailsHolder as ToastStateHelper
import app.cdp.FeatureFlagChecker
import eligibility.status.BannerItem as CdpCardUiState
import app.cdp2.VariablePrice
import app.checkout.CountryAccessor
import app.checkout.CountryLoader
import app.checkout.ProductLoader2 as ProductLoader
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileLoader
import app.checkout.ServiceMapper
import app.checkout.ProductInfoFactory
import app.earnings.CdpEarningsRepository
import app.earnings.CdpEarningsRepository as CdpEarningsSource
import app.logging.CrashLogger
import app.model.CustomerInfo
import app.model.FavoriteBundle
import app.model.Product
import app.model.ProductBundle
import app.model.ItemId
import app.model.ProductIdentifier
import app.model.UserValidationData
import app.checkout12.CheckoutState
import app.checkout12.CloseScreen
import app.ui.host.ValidationState
import app.shop.ui.emptyTextFieldState
import app.ui.input.Empty
import app.ui.input.TextFieldState
import recipient.input.Recipient
import app.ui.state.BaseViewModel
import app.payment4.launchWithProgress
import app.shop.ui.toValidationState
import app.validation.NotBlankValidator
import app.checkout12.CartAnalyticsEvent as CheckoutRequest
import checkout.ProductRequirementResolver
import checkout.RequirementResolver
import com.seltavan.shop.ui.auth.AuthFlowType
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wj.EventBus as FlowArray

/**
 * productBundleId and productUrlSlug are used only together, for the search conversion event sent
 * after checkout; if either is null that event is skipped.
 */
internal class ProductBundleViewModel(
    private val productBundleIdentifier: ProductIdentifier,
    private val productBundleId: String?,
    private val productUrlSlug: String?,
    private val getBundleUseCase: ProductLoader,
    private val getProductUseCase: ProductUseCase,
    val getSelectedCountryUseCase: CountryLoader,
    private val notBlankValidator: NotBlankValidator,
    val getCountryUseCase: CountryAccessor,
    private val getRecipientIdentifierTypeUseCase: ServiceMapper,
    val productBundleBottomButtonsHelper: ProductBundleBottomButtonsHelper,
    private val recipientDetailsViewsStateHelper: RecipientDetailsViewsStateHelper,
    val toastStateHelper: ToastStateHelper,
    val variableInputStepStateHelper: CheckoutSummaryStore,
    private val variablePriceBundleFinalActionButtonHandlingHelper: CartCheckoutHandler,
    val productBundleInfoViewStateHelper: BundleDetailViewModel,
    val phoneNumberFieldStateHelper: PhoneNumberInteractor,
    val emailFieldStateHelper: EmailFieldHolder,
    private val enterDetailsStepValidationHelper: EnterDetailsStateHolder,
    private val productBundleClickedEventUseCase: ProductEventTracker,
    val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    private val bundleCdpCardCardHelper: CdpEarningsSource,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
    private val observeProfileUseCase: ProfileFlowHolder,
    private val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
    private val promoRulesHelper: RequirementResolver,
    internal val resendEmailVerificationCodeUseCase: ProfileLoader,
) : BaseViewModel() {

    // Holds the Product fetched in onInitialize; stays null until that fetch succeeds, and later
    // callers dereference it with !!.
    @Volatile
    var recipientDetails: Product? = null

    // Holds the ProductBundle loaded first in onInitialize; its productId is what the product
    // fetch is keyed on.
    @Volatile
    var selectedPaymentMethod: ProductBundle? = null

    // Rebuilt on every submitBundle call from the validation result, so it reflects only the
    // latest submission.
    @Volatile
    var senderDetails: CustomerInfo? = null

    val messageState: MutableStateFlow<String> = MutableStateFlow("")
    // Passed as the progress callback to launchWithProgress in onInitialize and submitBundle; it
    // starts as true before any load has begun.
    val isSubmittingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    // Receives the result of mapping the bundle's service id in onInitialize; null until then, or
    // when the bundle has no vas2NetProduct.
    val errorState: MutableStateFlow<String?> = MutableStateFlow(null)

    // Replaced wholesale by updateAmount; its text is parsed in the price flow and sent to
    // validation and recipient submission.
    val amountInputState: MutableStateFlow<TextFieldState> =
        MutableStateFlow(emptyTextFieldState())

    // Written by the CDP earnings callback in submitSelectedBundle with each card state it
    // reports.
    val validationState: MutableStateFlow<CdpCardUiState?> = MutableStateFlow(null)

    // Set from resolveRequirement each time the amount or profile changes; typed Any? because the
    // resolver's result is stored as is.
    val promoState: MutableStateFlow<Any?> = MutableStateFlow(null)

    // errorEvent carries login requests from requestLogin; dismissEvent and navigationEvent are
    // sent by the checkout callbacks in submitBundle.
    val errorEvent = FlowArray.create<AuthModalData>()
    private val successEvent = FlowArray.create<Unit>()
    private val retryEvent = FlowArray.create<Unit>()
    val dismissEvent = FlowArray.create<Unit>()
    val navigationEvent = FlowArray.create<Unit>()
    private val refreshEvent = FlowArray.create<Unit>()
    private val scrollEvent = FlowArray.create<Unit>()
    private val screenEvent = FlowArray.create<Unit>()

    override fun getScreenName(): ScreenName = ScreenName.Vas2NetElectricity
    // mapOf with one argument builds a single-entry map, so productKey serves as the key-value
    // pair.
    override fun getAnalyticsParams(): Map<*, *> = mapOf(productBundleIdentifier.productKey)

    override fun onInitialize() {
        launchWithProgress({ isSubmittingState.value = it }) {
            // The bundle keys the product (as ScreenLoadCoroutine, whose helpers' members are in no file, loads them).
            val bundle = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
            selectedPaymentMethod = bundle
            val product = getProductUseCase.fetchProduct(ItemId(bundle.productId), false) as Product
            recipientDetails = product
            messageState.value = product.name
            // Passing null here when the bundle has no vas2NetProduct is left to the mapper to
            // handle.
            errorState.value = getRecipientIdentifierTypeUseCase.map(bundle.vas2NetProduct?.serviceId)
            phoneNumberFieldStateHelper.setCountry(getSelectedCountryUseCase.loadCountry())
            productBundleInfoViewStateHelper.loadBundleInfo(bundle, product)
            variableInputStepStateHelper.setProductBundle(bundle)
            // The second flow treats only Empty.instance as valid: a field whose validationState
            // is Empty.instance maps to Valid, and every other state maps to InitialOrError.
            productBundleBottomButtonsHelper.loadCart(viewModelScope, listOf(
                variableInputStepStateHelper.state.map { (it as CheckoutState).validationState },
                amountInputState.map { if (it.validationState == Empty.instance) ValidationState.Valid else ValidationState.InitialOrError },
            ))
            // Of the three callbacks, only the second does work: it casts its value to Recipient
            // and runs PrefillCoroutine under a progress wrapper; the first and third are no-ops.
            recipientDetailsViewsStateHelper.initialize(viewModelScope, product.id, {}, { launchWithProgress { PrefillCoroutine(this@ProductBundleViewModel, it as Recipient)() } }, {})
            // collectLatest cancels the block still running for an older amount/profile pair as
            // soon as a new pair arrives.
            viewModelScope.launch { combinedPriceFlow().collectLatest { (amountState, profile) ->
                val isLoggedIn = profile != null
                // Example: "12.50" parses to 12.50, while "" or "abc" fall back to
                // BigDecimal.ZERO.
                val amountValue = amountState.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // The flag is true only when the amount field's validation state is
                // Empty.instance.
                val amountOption = VariablePrice(amountValue, amountState.validationState == Empty.instance)
                // The cast throws ClassCastException if promoRulesHelper is any other
                // RequirementResolver.
                promoState.value = (promoRulesHelper as ProductRequirementResolver)
                    .resolveRequirement(bundle, profile, false)
                submitSelectedBundle(bundle, amountOption, isLoggedIn)
            } }
        }
    }

    override fun load() {
        // load only sends CloseScreen as a view event.
        sendViewEvent(CloseScreen)
    }

    fun submitBundle(request: CheckoutRequest) {
        launchWithProgress({ isSubmittingState.value = it }) {
            // The selected bundle, sender details and bundle state must all be set before
            // submitting; any null here throws. The meter is checked with the server (orders/user-validation) first.
            val bundle = selectedPaymentMethod!!
            // Builds sender details from the raw amount text, the bundle's productId and the
            // entered email, with the two other fields left null.
            senderDetails = enterDetailsStepValidationHelper.validationHolder.validateUserUseCase.validationRepository.buildResult(
                bundle.id, UserValidationData(amountInputState.value.text, bundle.productId, null, emailFieldStateHelper.getEmail(), null))
            val customer = senderDetails!!
            val amount = variableInputStepStateHelper.getAmount()
            // getBundleState must already hold state, set earlier by loadBundleInfo in
            // onInitialize, or !! throws.
            val productBundleInfo = productBundleInfoViewStateHelper.getBundleState()!!
            // The three callbacks send dismissEvent, show the add-to-cart toast and send
            // navigationEvent, in that argument order.
            variablePriceBundleFinalActionButtonHandlingHelper.checkout(
                request,
                bundle,
                productBundleInfo.bundlePrice,
                customer,
                amount,
                { FlowArray.sendEvent(dismissEvent) },
                { toastStateHelper.load(viewModelScope, AddToCartToastAction.INSTANCE) },
                { FlowArray.sendEvent(navigationEvent) },
            )

            val recipient = recipientDetails!!
            // Runs only after checkout returns, with the same amount text and email used for
            // validation plus the entered phone number.
            recipientDetailsViewsStateHelper.submitRecipient(
                recipient,
                amountInputState.value.text,
                emailFieldStateHelper.getEmail(),
                phoneNumberFieldStateHelper.getPhoneNumber(),
            )

            val id = productBundleId
            val slug = productUrlSlug
            // The conversion event needs both the id and the slug, and reports the loaded
            // product's id as the single converted item.
            if (id != null && slug != null) {
                sendSearchResultConversionEventUseCase.trackEvents(
                    id,
                    slug,
                    listOf(recipientDetails!!.id),
                )
            }
        }
    }

    fun updateAmount(newValue: String) {
        // update swaps the state atomically, re-running NotBlankValidator on every new value so
        // the field's validation always matches its text.
        amountInputState.update {
            TextFieldState.copy(it, notBlankValidator.validate(newValue).toValidationState(), false, newValue, 2)
        }
    }

    fun sendPaymentEvent(eventName: EventName) {
        // Throws NullPointerException if called before onInitialize has stored both the product
        // and the bundle.
        productBundleClickedEventUseCase.track(
            screenName,
            recipientDetails!!,
            selectedPaymentMethod!!,
            eventName,
        )
    }

    fun requestLogin() {
        // trySend does not suspend, so this can be called from non-coroutine UI code; if the event
        // cannot be delivered it is dropped.
        errorEvent.trySend(
            AuthModalData(AuthFlowType.Login, null, null, null, false, null, 48)
        )
    }

    // Starts the CDP earnings calculation for the bundle when CDP is enabled; failures are only logged.
    suspend fun submitSelectedBundle(
        bundle: ProductBundle,
        amountOption: VariablePrice,
        isLoggedIn: Boolean,
    ) {
        // Nothing at all happens, not even the earnings calculation, when the feature check
        // returns false.
        if (isCdpEnabledUseCase.isFeatureEnabled(true)) {
            val earnings = amountOption

            // runCatching catches only what startEarningsCalculation throws synchronously,
            // including a ClassCastException from the cast.
            runCatching {
                (bundleCdpCardCardHelper as CdpEarningsRepository).startEarningsCalculation(
                    viewModelScope,
                    isLoggedIn,
                    bundle,
                    earnings,
                ) { cardState -> validationState.value = cardState }
            }.onFailure { error ->
                CrashLogger.log(error)
            }
        }
    }

    // Pairs the entered amount with the current profile, skipping repeated values.
    private suspend fun combinedPriceFlow() = combine(
        variableInputStepStateHelper.state.map { (it as CheckoutState).amountField }.distinctUntilChanged(),
        observeProfileUseCase.getProfileFlow().distinctUntilChanged(),
        ::Pair,
    )

    fun updateFavorites(isFavorite: Boolean) {
        viewModelScope.launch {
            // Every !! here throws inside the launched coroutine if the bundle or product has not
            // been loaded yet.
            val favorite = FavoriteBundle(
                selectedPaymentMethod?.id!!,
                selectedPaymentMethod?.name!!,
                recipientDetails?.id!!,
                recipientDetails?.name!!,
            )

            // The same FavoriteBundle value is built for both branches; only the helper call
            // differs.
            if (isFavorite) {
                productBundleInfoViewStateHelper.addToFavorites(favorite)
            } else {
                productBundleInfoViewStateHelper.removeFromFavorites(favorite)
            }
        }
    }
}
