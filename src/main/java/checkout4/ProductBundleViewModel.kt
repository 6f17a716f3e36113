/*
 * Runs a product bundle screen. onInitialize loads the bundle, then the product it names, then the
 * selected country, and fills the helper objects and recipientName from them. submitRecipient
 * checks the customer and passes the result to checkout, and sendConversionEvent reports a search
 * conversion. bundleInfo, productBundle and stepState are written by these coroutines and read by
 * later calls, so submitRecipient and sendConversionEvent need onInitialize to have finished.
 * One-off outcomes go out through channels and lasting state through StateFlows.
 */
package checkout4

import androidx.lifecycle.viewModelScope
import app.analytics.event.ScreenName
import app.analytics4.AlgoliaEventTracker
import app.checkout.CountryLoader
import app.checkout.ProductInfoFactory
import app.checkout.ProductLoader2
import app.checkout.ProductSearchHolder
import app.checkout.ProductUseCase
import app.checkout11.AddToCartToastAction
import app.checkout11.BundleDetailViewModel
import app.checkout11.CartCheckoutHandler
import app.checkout11.CartViewModel
import app.checkout11.CheckoutSummaryStore
import app.checkout11.EmailFieldHolder
import app.checkout11.EnterDetailsBaseHolder as EnterDetailsStateHolder
import app.checkout11.ProductDetailsHolder
import app.checkout11.RecipientViewModel
import app.checkout12.CartAnalyticsEvent
import app.checkout12.CloseScreen
import app.model.ItemId
import app.model.UserValidationData
import app.model.Country2
import app.model.CustomerInfo
import app.model.Product
import app.model.ProductBundle
import app.model.ProductIdentifier
import app.payment4.launchWithProgress
import app.recipient.RecipientIdentifierFieldStateHelper
import app.ui.state.BaseViewModel
import com.seltavan.domain.model.MsisdnValidationInputType
import kotlin.jvm.Volatile
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

class ProductBundleViewModel(
    private val productBundleIdentifier: ProductIdentifier,
    private val productId: String?,
    private val countryCode: String?,
    private val getBundleUseCase: ProductLoader2,
    private val getProductUseCase: ProductUseCase,
    private val getSelectedCountryUseCase: CountryLoader,
    private val productBundleBottomButtonsHelper: CartViewModel,
    val recipientIdentifierFieldStateHelper: RecipientIdentifierFieldStateHelper,
    val recipientDetailsViewsStateHelper: RecipientViewModel,
    val productBundleInfoViewStateHelper: BundleDetailViewModel,
    val finalActionButtonHandlingHelper: CartCheckoutHandler,
    val variableInputStepStateHelper: CheckoutSummaryStore,
    val toastStateHelper: ProductDetailsHolder,
    private val enterDetailsStepValidationHelper: EnterDetailsStateHolder,
    val emailFieldStateHelper: EmailFieldHolder,
    private val getSocialSharingBundleDataUseCase: ProductInfoFactory,
    private val getProductInfoGifImageUrlUseCase: ProductSearchHolder,
    private val sendSearchResultConversionEventUseCase: AlgoliaEventTracker,
) : BaseViewModel() {

    /**
     * Stays null until the product fetch in onInitialize completes. Later readers use !! on it, so
     * they must run after that point.
     */
    @Volatile
    var productBundle: Product? = null

    /**
     * Set first in onInitialize. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Volatile
    lateinit var bundleInfo: ProductBundle

    /**
     * Holds the latest result of the customer check in submitRecipient and is passed on to
     * checkout.
     */
    @Volatile
    lateinit var stepState: CustomerInfo

    override fun getScreenName(): ScreenName = ScreenName.ShowMaxTv

    /**
     * mapOf with a single argument takes a Pair, so productKey is that Pair and the map holds just
     * that one entry.
     */
    override fun getAnalyticsParams(): Map<*, *> = mapOf(productBundleIdentifier.productKey)

    /**
     * Empty until onInitialize succeeds, then holds the product's name.
     */
    val recipientName = MutableStateFlow("")
    val enableSubmitButton = MutableStateFlow(true)
    /**
     * These channels use the default capacity, so trySend only delivers when a collector is
     * already waiting. Otherwise the value is not sent.
     */
    val showLoadingIndicator = Channel<Any>()
    val showError = Channel<Any>()
    val navigateToNextScreen = Channel<Any>()
    val updateSelectedCountry = Channel<Any>()
    val updateProductBundle = Channel<Any>()
    val updateToastMessage = Channel<Any>()
    val shareBundleContent = Channel<Any>()

    override fun onInitialize() {
        // Set before the launch so the helper's own work runs in viewModelScope and is cancelled
        // when the ViewModel is cleared.
        recipientIdentifierFieldStateHelper.coroutineScope = viewModelScope

        // The bundle loads first because its productId keys the product fetch; the gif lookup
        // reads productBundle, so it comes last.
        launchWithProgress(
            { showLoadingIndicator.trySend(it) },
        ) {
            // The result is cast. If load returns another type, a ClassCastException ends the
            // block before any helper is updated.
            bundleInfo = getBundleUseCase.load(productBundleIdentifier) as ProductBundle
            productBundle = getProductUseCase.fetchProduct(ItemId(bundleInfo.productId), false) as Product
            productBundleInfoViewStateHelper.loadBundleInfo(bundleInfo, productBundle!!)
            loadProductInfoGif(getSelectedCountryUseCase.loadCountry())
            // Set last, so a name only appears after every earlier step has succeeded.
            recipientName.value = productBundle!!.name
        }
    }

    override fun load() {
        // Loading this screen's data happens in onInitialize; load only sends the CloseScreen view
        // event.
        sendViewEvent(CloseScreen)
    }

    fun submitRecipient(productBundleAnalyticsParams: CartAnalyticsEvent) {
        // The submit button is disabled while work is in progress, because the progress flag is
        // inverted. Failures go to showError.
        launchWithProgress(
            { enableSubmitButton.value = !it },
            { showError.trySend(it) },
        ) {
            // The customer is checked with the server first (orders/user-validation), which gives
            // the recipient's details that the cart line or the payment carries.
            stepState = enterDetailsStepValidationHelper.validationHolder.validateUserUseCase.validationRepository.buildResult(
                bundleInfo.id,
                UserValidationData(recipientIdentifierFieldStateHelper.getPhoneNumberWithDialCode(), bundleInfo.productId, 1, emailFieldStateHelper.getEmail(), null),
            )
            // The price comes from the bundle state with !!. The first and third callbacks both
            // send the analytics params to navigateToNextScreen, and the second shows the
            // add-to-cart toast in viewModelScope.
            finalActionButtonHandlingHelper.checkout(
                productBundleAnalyticsParams, bundleInfo, productBundleInfoViewStateHelper.getBundleState()!!.bundlePrice, stepState, null,
                { navigateToNextScreen.trySend(productBundleAnalyticsParams) }, { toastStateHelper.load(viewModelScope, AddToCartToastAction.INSTANCE) }, { navigateToNextScreen.trySend(productBundleAnalyticsParams) },
            )
        }
    }

    /**
     * When the product has no playerIdInfoGifLocation, null is passed in place of a gif URL and no
     * lookup is made.
     */
    private suspend fun loadProductInfoGif(country: Country2) {
        recipientIdentifierFieldStateHelper.updateState(
            country, MsisdnValidationInputType.MSISDN, null, null,
            productBundle?.playerIdInfoGifLocation?.let { playerIdInfoGifLocation ->
                getProductInfoGifImageUrlUseCase.invoke(playerIdInfoGifLocation) as String
            },
            "",
        )
    }

    fun sendConversionEvent() {
        // For example, if productId is "p1" and countryCode is null, the ?: return inside the
        // argument list exits before trackEvents, so nothing is sent. Otherwise the list holds one
        // entry, the bundle product's id.
        val productId = productId ?: return
        val productIds = listOf(productBundle!!.id)
        sendSearchResultConversionEventUseCase.trackEvents(productId,
            countryCode ?: return, productIds)
    }
}
