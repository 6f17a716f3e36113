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
import app.coroutines.observe
import app.mapper.toOnePageCheckoutProductData
import app.ui.state.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class PromoProductsViewModel(
    private val getPromoProductsUseCase: DownloadPresenter,
    private val categoryProductImageUrlUseCase: CategoryProductImageUrlUseCase,
    private val languageChangeHelper: LocaleHolder,
    private val observeSelectedCountryUseCase: ObserveSelectedCountryUseCase,
    private val promoCountdownHelper: TimeUtils,
    isPromoCountdownEnabledUseCase: IsPromoCountdownEnabledUseCase,
    private val getProductDestinationUseCase: OnePageCheckoutSelector
) : BaseViewModel() {
    /**
     * Read and written from coroutines that may run on different threads, so the latest reference
     * must be visible to all of them.
     */
    @Volatile
    private var promoProducts: List<Product>? = null
    @Volatile
    private var productsJob: Job? = null
    @Volatile
    private var countdownJob: Job? = null

    override val screenName: ScreenName = ScreenName.Deals

    private val _state = MutableStateFlow<CatalogState>(InitialLoadingState)

    val state: MutableStateFlow<CatalogState>
        get() = _state

    /**
     * Read from config once at construction; later config changes do not update this value.
     */
    val countdownState = MutableStateFlow(isPromoCountdownEnabledUseCase.configRepository.getConfig().enabled)

    override fun onInitialize() {

        observe(languageChangeHelper.events, onNewValue = ::ClearCatalogFilterLambda)

        observe(observeSelectedCountryUseCase.execute(), onNewValue = ::CatalogStateLambda)
    }

    override fun load() {
        actionEvents.post(BackAction)
    }

    fun restartCountdown(intervalMillis: Boolean) {
        // Cancels the previous countdown so only one run updates state at a time.
        countdownJob?.cancel()
        countdownJob = launchWithProgress(
            onError = OnInitialLoadErrorLambda(this, intervalMillis),
            onSuccess = PageLoadCoroutine(this, intervalMillis)
        )
    }

    /**
     * Requires promoProducts to be set first; otherwise the non-null assertion throws. A product
     * with an end date must also have a start date, or the countdown calculation throws.
     */
    private suspend fun buildPromoItems() {
        val productList = promoProducts!!
        // Each key is a prefix plus the productId, so products with the same id get the same key.
        val commonItems = productList.map { product ->
            CommonProductItem(
                key = "common_prouct_item" + product.productId,
                productId = product.productId,
                name = product.name,
                imageUrl = product.imageKey?.let { key ->
                    categoryProductImageUrlUseCase.imageUrlRepository.getImageUrl(
                        key,
                        ImageSpec.CATEGORY_TILE,
                        ImageBucket.PRODUCTS
                    )
                },
                promoBadge = product.promoBadge,
                isOutOfStock = false,
                type = product.type,
                promoCountdownData = product.promoEndDate?.let { endDate ->
                    PromoCountdownData(
                        promoTimeLeftPercent = promoCountdownHelper.elapsedFraction(product.promoStartDate!!, endDate),
                        barColorType = promoCountdownHelper.expiryColor(endDate),
                        promoDurationType = promoCountdownHelper.relativeTime(endDate)
                    )
                },
                promoStartDate = product.promoStartDate,
                promoEndDate = product.promoEndDate,
                onePageCheckoutProductData = product.toOnePageCheckoutProductData()
            )
        }
        // Replaces the whole list with no load-more, and sets it before the product fetch below
        // starts.
        _state.value = LoadedState(commonItems, showLoadMore = false)
        // Cancels any earlier fetch so a stale result cannot overwrite the new state.
        productsJob?.cancel()
        productsJob = launchWithProgress(onSuccess = ::ProductFetchCoroutine)
    }
}
