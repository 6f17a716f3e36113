/*
 * Holds the deals screen's catalog state and builds its product rows. onInitialize subscribes to
 * two sources through showWithCallbacks. buildPromoItems turns the cached promoProducts into
 * CommonProductItem rows, publishes them as LoadedState, and then starts a price polling job.
 * restartCountdown and buildPromoItems each cancel the job they launched before starting a new
 * one. promoProducts must be set before buildPromoItems runs.
 */
package app.paywall

import app.analytics.event.ScreenName
import app.carousel.CommonProductItem
import app.carousel.PromoCountdownData
import app.checkout.CategoryProductImageUrlUseCase
import app.checkout.DownloadPresenter
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.ObserveSelectedCountryUseCase
import app.checkout.OnePageCheckoutSelector
import app.checkout11.TimeUtils
import app.help.LocaleHolder
import app.model.ImageBucket
import app.model.ImageSpec
import app.model.Product
import app.payment4.launchWithProgress
import app.model.OnePageCheckoutProductData
import app.payment4.showWithCallbacks
import kotlinx.coroutines.flow.Flow
import app.ui.state.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class PromoProductsViewModel(
    val getPromoProductsUseCase: DownloadPresenter,
    private val categoryProductImageUrlUseCase: CategoryProductImageUrlUseCase,
    val languageChangeHelper: LocaleHolder,
    val observeSelectedCountryUseCase: ObserveSelectedCountryUseCase,
    private val promoCountdownHelper: TimeUtils,
    isPromoCountdownEnabledUseCase: IsPromoCountdownEnabledUseCase,
    val getProductDestinationUseCase: OnePageCheckoutSelector
) : BaseViewModel() {
    /**
     * Read with !! in buildPromoItems, so it must not be null when that method is called.
     */
    @Volatile
    var promoProducts: List<Product>? = null
    @Volatile
    private var productsJob: Job? = null
    @Volatile
    private var countdownJob: Job? = null

    override fun getScreenName(): ScreenName = ScreenName.Deals

    /**
     * Starts as InitialLoadingState until buildPromoItems publishes a LoadedState.
     */
    private val _state = MutableStateFlow<CatalogState>(InitialLoadingState.instance)

    /**
     * Returns the same mutable flow rather than a read-only view, so callers outside this class
     * can also write the state.
     */
    val state: MutableStateFlow<CatalogState>
        get() = _state

    /**
     * Evaluated once at construction, so later changes reported by the use case are not picked up
     * here.
     */
    val countdownState = MutableStateFlow(isPromoCountdownEnabledUseCase())

    override fun onInitialize() {

        // A change of language or of the selected country loads the deals again.
        showWithCallbacks(this, CatalogStateLambda(this, null), null, ClearSearchLambda(this, null), 14)

        // Each value emitted by the flow from ProductFetchCoroutine is handed to
        // ClearCatalogFilterLambda.
        showWithCallbacks({ ProductFetchCoroutine(this)() as Flow<Any?> }, onEach = ClearCatalogFilterLambda(this, null) as suspend (Any?) -> Unit)
    }

    override fun load() {
        // Only sends BackAction to the view and does not fetch anything.
        sendViewEvent(BackAction.instance)
    }

    fun restartCountdown(intervalMillis: Boolean) {
        // Cancelling first keeps an earlier countdown job from running alongside the new one.
        countdownJob?.cancel()
        countdownJob = launchWithProgress(
            onSuccess = {},
            onError = OnInitialLoadErrorLambda(this, null, intervalMillis) as suspend (Throwable) -> Unit,
        ) { PageLoadCoroutine(this@PromoProductsViewModel, intervalMillis)() }
    }

    suspend fun buildPromoItems() {
        val productList = promoProducts!!
        // Each row's key is the prefix plus the product id, so id 7 gives "common_prouct_item7".
        // Countdown data is built only when promoEndDate is set, and in that case promoStartDate
        // must also be set or !! throws.
        val commonItems = productList.map { product ->
            CommonProductItem(
                "common_prouct_item" + product.id,
                product.id,
                product.name,
                product.imageKey?.let { key ->
                    categoryProductImageUrlUseCase.imageUrlRepository.getImageUrl(
                        key,
                        ImageSpec.CATEGORY_TILE,
                        ImageBucket.PRODUCTS
                    )
                },
                product.promoBadge,
                false,
                product.type,
                product.promoEndDate?.let { endDate ->
                    PromoCountdownData(
                        TimeUtils.elapsedFraction(product.promoStartDate!!, endDate),
                        TimeUtils.expiryColor(endDate),
                        TimeUtils.relativeTime(endDate)
                    )
                },
                product.promoStartDate,
                product.promoEndDate,
                OnePageCheckoutProductData(product.id, product.type, product.validationType)
            )
        }
        // The rows are published before polling starts, so the list shows even if polling fails.
        _state.value = LoadedState(commonItems, false)
        // Replaces any polling job left from an earlier call.
        productsJob?.cancel()
        productsJob = launchWithProgress(onSuccess = {}) { PricePollingCoroutine(this@PromoProductsViewModel)() }
    }
}
