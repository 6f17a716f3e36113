package app.bundle.ui

import androidx.lifecycle.viewModelScope
import app.analytics.event.EventName
import app.analytics.event.ScreenName
import app.analytics.mapFeatureAttributes
import app.analytics3.ProductEventTracker
import app.analytics4.AlgoliaEventTracker
import app.auth2.AuthModalData
import app.checkout11.BundleDetailViewModel
import app.bundle.helper.BundleToast
import app.checkout11.CartCheckoutHandler
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EmailFieldHolder
import app.checkout11.EnterDetailsStateHolder
import app.checkout11.PhoneNumberInteractor
import app.bundle.helper.ProductBundleBottomButtonsHelper
import app.bundle.helper.RecipientDetailsViewsStateHelper
import app.bundle.helper.ToastStateHelper
import app.cdp.FeatureFlagChecker
import app.cdp.card.CdpCardUiState
import app.cdp2.VariablePrice
import app.checkout.CountryAccessor
import app.checkout.CountryLoader
import app.checkout.ProductLoader
import app.checkout.ProductUseCase
import app.checkout.ProfileFlowHolder
import app.checkout.ProfileLoader
import app.checkout.ServiceMapper
import app.checkout.ProductInfoFactory
import app.earnings.CdpEarningsRepository
import app.earnings.CdpEarningsSource
import app.logging.CrashLogger
import app.model.CustomerInfo
import app.model.FavoriteBundle
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.ui.input.InitialInput
import app.ui.input.TextFieldState
import app.ui.state.BaseViewModel
import app.payment4.launchWithProgress
import app.ui.validation.toUnit
import app.validation.NotBlankValidator
import app.work.AmountOption
import app.work.CheckoutRequest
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
import kotlinx.coroutines.flow.Flow as FlowArray

internal class ProductBundleViewModel(
    private val productBundleIdentifier: ProductIdentifier,
    private val productBundleId: String?,
    private val productUrlSlug: String?,
    private val getBundleUseCase: ProductLoader,
    private val getProductUseCase: ProductUseCase,
    private val getSelectedCountryUseCase: CountryLoader,
    private val notBlankValidator: NotBlankValidator,
    private val getCountryUseCase: CountryAccessor,
    private val getRecipientIdentifierTypeUseCase: ServiceMapper,
    private val productBundleBottomButtonsHelper: ProductBundleBottomButtonsHelper,
    private val recipientDetailsViewsStateHelper: RecipientDetailsViewsStateHelper,
    private val toastStateHelper: ToastStateHelper,
    private val variableInputStepStateHelper: CheckoutSummaryStore,
    private val variablePriceBundleFinalActionButtonHandlingHelper: CartCheckoutHandler,
    private val productBundleInfoViewStateHelper: BundleDetailViewModel,
    private val phoneNumberFieldStateHelper: PhoneNumberInteractor,
    private val emailFieldStateHelper: EmailFieldHolder,
    private val enterDetailsStepValidationHelper: EnterDetailsStateHolder,
    private val productBundleClickedEventUseCase: ProductEventTracker,
    private val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    private val bundleCdpCardCardHelper: CdpEarningsSource,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
    private val observeProfileUseCase: ProfileFlowHolder,
    private val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
    private val promoRulesHelper: RequirementResolver,
    private val resendEmailVerificationCodeUseCase: ProfileLoader,
) : BaseViewModel() {

    // Set from outside the class; the submit, event and favourite methods require it to be
    // non-null when they run.
    @Volatile
    var recipientDetails: Product? = null

    @Volatile
    var selectedPaymentMethod: ProductBundle? = null

    @Volatile
    var senderDetails: CustomerInfo? = null

    private val messageState: MutableStateFlow<String> = MutableStateFlow("")
    // Starts as true, so the screen reads as submitting until the first progress block clears it.
    private val isSubmittingState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    private val errorState: MutableStateFlow<String?> = MutableStateFlow(null)

    val amountInputState: MutableStateFlow<TextFieldState> =
        MutableStateFlow(TextFieldState.Empty)

    val validationState: MutableStateFlow<CdpCardUiState?> = MutableStateFlow(null)

    val promoState: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    private val errorEvent = FlowArray.create<AuthModalData>()
    private val successEvent = FlowArray.create<Unit>()
    private val retryEvent = FlowArray.create<Unit>()
    private val dismissEvent = FlowArray.create<Unit>()
    private val navigationEvent = FlowArray.create<Unit>()
    private val refreshEvent = FlowArray.create<Unit>()
    private val scrollEvent = FlowArray.create<Unit>()
    private val screenEvent = FlowArray.create<Unit>()

    override val screenName: ScreenName = ScreenName.Vas2NetElectricity
    override val analyticsParams = productBundleIdentifier.getProductKey().mapFeatureAttributes()

    override fun onInitialize() {
        launchWithProgress(
            { isSubmittingState.value = true },
            { isSubmittingState.value = false },
        ) {
            // With no selected bundle at start-up, the amount and profile are never observed and
            // no earnings or promo state is produced.
            val bundle = selectedPaymentMethod ?: return@launchWithProgress
            // collectLatest cancels handling of the previous amount/profile pair when a new one
            // arrives, so only the newest pair finishes.
            combinedPriceFlow().collectLatest { (amountState, profile) ->
                val isLoggedIn = profile != null
                // Blank or non-numeric text counts as zero: "12.50" gives 12.50, while "" or "abc"
                // give 0.
                val amountValue = amountState.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
                // The amount counts as valid only when its validation state equals InitialInput.
                val amountOption = AmountOption(amountValue, amountState.validationState == InitialInput)
                // The resolver must be a ProductRequirementResolver here, or the cast throws.
                promoState.value = (promoRulesHelper as ProductRequirementResolver)
                    .resolveRequirement(bundle, profile, false)
                submitSelectedBundle(bundle, amountOption, isLoggedIn)
            }
        }
    }

    override fun load() {
        uiEvents.post(ProductBundleUiEvent)
    }

    fun submitBundle(request: CheckoutRequest) {
        launchWithProgress(
            { isSubmittingState.value = true },
            { isSubmittingState.value = false },
        ) {
            // The selected bundle, sender details and bundle state must all be set before
            // submitting; any null here throws.
            val bundle = selectedPaymentMethod!!
            val customer = senderDetails!!
            val amount = variableInputStepStateHelper.getAmount()
            val productBundleInfo = productBundleInfoViewStateHelper.getBundleState()!!
            variablePriceBundleFinalActionButtonHandlingHelper.checkout(
                request,
                bundle,
                productBundleInfo.imageKey,
                customer,
                amount,
                { FlowArray.sendEvent(dismissEvent) },
                { toastStateHelper.showToast(viewModelScope, BundleToast) },
                { FlowArray.sendEvent(navigationEvent) },
            )

            // Read after checkout has been started, so recipientDetails must still be non-null at
            // this point.
            val recipient = recipientDetails!!
            recipientDetailsViewsStateHelper.setSwitchEnabled(
                recipient,
                amountInputState.value.text,
                emailFieldStateHelper.currentEmail(),
                phoneNumberFieldStateHelper.currentPhoneNumber(),
            )

            val id = productBundleId
            val slug = productUrlSlug
            // The search conversion event is sent only when both the bundle id and the URL slug
            // are present.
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
        // Text and its validation result are replaced in one update, so observers never see new
        // text paired with an old validation result.
        amountInputState.update {
            it.copy(
                text = newValue,
                validationState = notBlankValidator.validateString(newValue).toUnit(),
            )
        }
    }

    fun sendPaymentEvent(eventName: EventName) {
        productBundleClickedEventUseCase.launchProductEvent(
            screenName,
            recipientDetails!!,
            selectedPaymentMethod!!,
            eventName,
        )
    }

    fun requestLogin() {
        errorEvent.post(
            AuthModalData(AuthFlowType.Login, null, null, null)
        )
    }

    // Starts the CDP earnings calculation for the bundle when CDP is enabled; failures are only logged.
    private suspend fun submitSelectedBundle(
        bundle: ProductBundle,
        amountOption: AmountOption,
        isLoggedIn: Boolean,
    ) {
        // With the flag off, no calculation starts and validationState keeps its previous value.
        if (isCdpEnabledUseCase.isFeatureEnabled(true)) {
            val earnings = VariablePrice(amountOption.amount, amountOption.valid)

            // Failures are logged and not rethrown, so one failed calculation does not end the
            // amount/profile collection.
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
        variableInputStepStateHelper.amountState.asStateFlow().map { it.amountField }.distinctUntilChanged(),
        observeProfileUseCase.getProfileFlow().distinctUntilChanged(),
        ::Pair,
    )

    fun updateFavorites(isFavorite: Boolean) {
        viewModelScope.launch {
            // Every id and name must be non-null; a missing bundle or recipient throws inside the
            // launched coroutine.
            val favorite = FavoriteBundle(
                selectedPaymentMethod?.id!!,
                selectedPaymentMethod?.name!!,
                recipientDetails?.id!!,
                recipientDetails?.name!!,
            )

            // The same favourite value is built for both adding and removing, so both calls are
            // keyed on the bundle and recipient ids and names.
            if (isFavorite) {
                productBundleInfoViewStateHelper.addToFavorites(favorite)
            } else {
                productBundleInfoViewStateHelper.removeFromFavorites(favorite)
            }
        }
    }
}
