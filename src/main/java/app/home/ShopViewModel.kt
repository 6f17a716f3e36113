/*
 * Backs the shop home screen. productsState holds the home list; it starts with two loading
 * placeholders, and its first slot holds the banner section while the rest are category sections.
 * onInitialize starts the screen's collectors and one-off jobs. The banner and category loaders
 * run on the secondary dispatcher, then swap their part of the list under a shared mutex so that
 * overlapping updates don't overwrite each other. checkPurchaseAndNotify restarts the prompt card
 * loop after a guarded check, and handleVoiceSearchResult uses a prompt decision to route a voice
 * search result.
 */
package app.home

import app.ui.state.BaseViewModel
import app.checkout.ImageHolder
import app.checkout.ImageRepositoryHolder
import app.checkout.BannersUseCase
import app.checkout.SessionTimeoutProvider
import app.checkout.ScreenTrackingUseCase
import app.checkout.ScreenTrackingUseCase2
import app.checkout.ScreenTracker
import app.checkout.CountryLoader
import app.checkout.DependencyBundle
import app.checkout.FirstTimeExperienceHolder
import app.checkout.GetCategoriesWithProductsUseCase
import app.checkout.ObserveSelectedCountryUseCase
import app.checkout.OnePageCheckoutSelector
import app.checkout.PromptDependencies
import app.checkout.RemoteConfigAccessor
import app.checkout.RemoteConfigRepositoryHolder
import app.checkout.CalraTorHomeParameters
import app.cdp.FeatureFlagChecker
import logging.CrashLogger
import app.home2.Banners
import app.home2.BannersLoading
import app.home2.CategoryLoading
import app.home2.HomeItem
import app.checkout.CalraTorHomeData
import app.purchase.PurchaseFinishedResult
import app.core.AppDispatchers
import app.deeplink.DeeplinkParser
import app.analytics.event.ScreenName
import app.help.LocaleHolder
import kotlinx.coroutines.Job
import app.calrator.gate.DefaultStateProvider
import app.calrator.gate.ProofFlagSupplier
import app.calrator.gate.CalraTorLoader
import app.model.ConfirmChoice
import app.model.ProductChoice
import app.model.PromptData
import wj.EventBus
import app.purchase.ScopeProvider
import app.purchase.ServiceHolder
import app.payment4.launchWithProgress
import app.payment4.showWithCallbacks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ShopViewModel(
    val getCategoriesWithProductsUseCase: GetCategoriesWithProductsUseCase,
    val getShopProductImageUrlUseCase: ImageHolder,
    val getShopBannerImageUrlUseCase: ImageRepositoryHolder,
    val getBannersUseCase: BannersUseCase,
    val getHomeBannerIntervalMillisUseCase: SessionTimeoutProvider,
    val dispatcherProvider: AppDispatchers,
    val observeSelectedCountryUseCase: ObserveSelectedCountryUseCase,
    val getSelectedCountryUseCase: CountryLoader,
    val isFirstTimeWelcomeFinishedUseCase: FirstTimeExperienceHolder,
    val shouldShowPromptUseCase: PromptDependencies,
    val deeplinkDestinationHelper: DeeplinkParser,
    val purchaseFinishedShopNotifier: ScopeProvider,
    val languageChangeHelper: LocaleHolder,
    val getProductDestinationUseCase: OnePageCheckoutSelector,
    val getCalraTorHomeParametersUseCase: RemoteConfigRepositoryHolder,
    val calraTorManager: CalraTorLoader,
    val sendCalraTorCardShownEventUseCase: ScreenTrackingUseCase,
    val sendCalraTorCardClickedEventUseCase: DependencyBundle,
    val sendCalraTorCardCloseClickedEventUseCase: ScreenTracker,
    val dashboardFirstTimeExperienceFlowFinishedNotifier: ServiceHolder,
    val isVoiceSearchEnabledUseCase: RemoteConfigAccessor,
    val sendSearchBarClickEventUseCase: ScreenTrackingUseCase2,
    val isCdpEnabledUseCase: FeatureFlagChecker
) : BaseViewModel() {

    /**
     * Written by reloadBanners each time it runs; volatile, so the next call sees the latest job
     * to cancel even when it runs on another thread.
     */
    @Volatile
    private var bannerJob: Job? = null
    /**
     * Holds the running prompt card loop, so checkPurchaseAndNotify can cancel it before it starts
     * a new one.
     */
    @Volatile
    var promptJob: Job? = null

    val shopSection = ScreenName.Shop

    override fun getScreenName(): ScreenName = shopSection

    /**
     * Index 0 is the banner slot and later indexes are categories; both swap methods rely on the
     * list never being empty.
     */
    val productsState = MutableStateFlow(
        listOf<HomeItem>(
            BannersLoading(),
            CategoryLoading()
        )
    )
    val bannerState = MutableStateFlow(false)
    /**
     * Null means no card is shown; it is cleared before each loop restart.
     */
    val promptState = MutableStateFlow<CalraTorHomeData?>(null)

    val voiceSearchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val bannerEvents = EventBus.createChannel<String>()
    val promptEvents = EventBus.createChannel<Unit>()
    val voiceSearchEvents = EventBus.createChannel<PromptData>()
    val countryEvents = EventBus.createChannel<Any>()

    /**
     * Guards the read-copy-write of productsState in both swap methods, so one update cannot drop
     * the other's change.
     */
    private val mutex = Mutex()

    override fun onInitialize() {
        showWithCallbacks({ loadDataCoroutine() as Flow<Any?> }, onEach = SetLoadingFalseCoroutine(this, null) as suspend (Any?) -> Unit)
        showWithCallbacks(this, ConfigFetchCoroutine(this, null), null, SearchQueryCoroutine(this, null), 14)
        showWithCallbacks(ProviderFetchCoroutine(this, null) as suspend () -> Flow<Any?>, onEach = { observeBannerCoroutine(it as PurchaseFinishedResult) })
        showWithCallbacks({ CombineSource(this).load() }, onEach = { DelayedRunner(this).run() })
        // Runs the prompt card check once, as the screen starts.
        this.launchWithProgress {
            checkPurchaseAndNotify()
        }
        launchWithProgress(this, null, null, FlagSyncCoroutine(this, null), 7)
    }

    override fun load() {
        sendViewEvent(Back.INSTANCE)
    }

    fun reloadBanners(forceRefresh: Boolean) {
        // Cancelling first leaves at most one banner load from this method in flight. Its failures
        // go to notifyIfDismissed.
        bannerJob?.cancel()
        bannerJob = launchWithProgress(
            EnabledStateCoroutine(this, null) as suspend (Boolean) -> Unit,
            { notifyIfDismissed(it) },
        ) { LoadScreenCoroutine(forceRefresh, this@ShopViewModel, true).run() }
    }

    suspend fun replaceFirstSection(
        interval: String,
        args: Boolean
    ) {
        // Loads before taking the lock, so the lock is held only for the list swap.
        val banners: Banners = withContext(dispatcherProvider.secondary) {
            BannerLoader(this@ShopViewModel, interval, args).load()
        }
        mutex.withLock {
            val updatedProducts = productsState.value.toMutableList()
            // For example, [BannersLoading, CategoryLoading] becomes [banners, CategoryLoading];
            // an empty list would throw here.
            updatedProducts.removeAt(0)
            updatedProducts.add(0, banners)
            productsState.value = updatedProducts
        }
    }

    // Keeps the first section and replaces everything after it.
    suspend fun prependSections(
        interval: String,
        args: Boolean
    ) {
        val localProducts: List<HomeItem> = withContext(dispatcherProvider.secondary) {
            ProductTileLoader(this@ShopViewModel, interval, args).loadCategories()
        }
        // A manual lock with unlock in finally, which has the same effect as withLock.
        mutex.lock(owner = null)
        try {
            val injectedProducts = ArrayList<HomeItem>()
            // For example, [banners, CategoryLoading] with three loaded categories becomes
            // [banners, c1, c2, c3].
            injectedProducts.add(productsState.value[0])
            injectedProducts.addAll(localProducts)
            productsState.value = injectedProducts
        } finally {
            mutex.unlock(owner = null)
        }
    }

    suspend fun checkPurchaseAndNotify() {
        try {
            // Reads the card's start delay and refresh span from remote config.
            val repoResult = getCalraTorHomeParametersUseCase.remoteConfigRepository.getConfig()
            val remote = CalraTorHomeParameters(
                repoResult.calraTorHomeDelaySeconds,
                repoResult.calraTorHomeRefreshSpanSeconds
            )
            val success = calraTorManager.runGuarded(
                ProofFlagSupplier(calraTorManager, 2),
                ProofFlagSupplier(calraTorManager, 3),
                DefaultStateProvider.PRODUCT_FLAG_CHECK
            )
            // Only an explicit false restarts the loop; true leaves any running loop untouched.
            if (success == false) {
                // Restarts the social proof card loop (with no progress shown while it runs); the
                // flag lets the loop stop itself.
                val continueLoop = Ref.BooleanRef().apply { element = true }
                promptState.value = null
                // Cancelling the old loop stops two loops from writing promptState at once.
                promptJob?.cancel()
                promptJob = this.launchWithProgress({}) { RefreshLoop(continueLoop, remote, this@ShopViewModel).run() }
            }
        } catch (parentError: Throwable) {
            // Any failure is logged and not rethrown, so the init job ends quietly.
            CrashLogger.log(parentError)
        }
    }

    suspend fun notifyIfDismissed(throwable: Throwable) {
        // Load errors are shown only once the first-time welcome has finished; otherwise they are
        // dropped.
        val isComplete = isFirstTimeWelcomeFinishedUseCase.firstTimeExperienceRepository.isFirstTimeWelcomeFinished()
        if (isComplete == true) {
            setError(throwable)
        }
    }

    suspend fun handleVoiceSearchResult(result: PromptData) {
        val promptEvent = shouldShowPromptUseCase.promptManager.shouldShowRating()
        // A confirm answer sends a prompt event in place of the voice search result.
        if (promptEvent == ConfirmChoice.CONFIRM) {
            EventBus.sendEvent(promptEvents)
            return
        }
        if (promptEvent is ProductChoice) {
            // trySend does not suspend; whether the result is delivered depends on the channel's
            // capacity.
            voiceSearchEvents.trySend(result)
            return
        } else {
            // Any other answer, CANCEL included, drops the result.
            promptEvent == ConfirmChoice.CANCEL
            return
        }
    }
}
