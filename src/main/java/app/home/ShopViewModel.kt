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
import app.core.AppDispatchers
import app.deeplink.DeeplinkParser
import app.analytics.event.ScreenName
import app.help.LocaleHolder
import kotlinx.coroutines.Job as c2_2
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
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ShopViewModel(
    getCategoriesWithProductsUseCase: GetCategoriesWithProductsUseCase,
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
     * Job fields are written from coroutines, so reads on another thread see the latest job to
     * cancel.
     */
    @Volatile
    private var bannerJob: c2_2? = null
    @Volatile
    private var promptJob: c2_2? = null

    private val getCategoriesWithProductsUseCase = getCategoriesWithProductsUseCase

    override val screenName: ScreenName = ScreenName.Shop

    /**
     * Starts with loading placeholders so the first-slot replacement has an element to remove.
     */
    private val productsState = MutableStateFlow(
        listOf<HomeItem>(
            BannersLoading(),
            CategoryLoading()
        )
    )
    private val bannerState = MutableStateFlow(false)
    private val promptState = MutableStateFlow<PromptData?>(null)

    private val showPlaceholders3: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val bannerEvents = EventBus.createChannel<Banners>()
    private val promptEvents = EventBus.createChannel<Unit>()
    private val voiceSearchEvents = EventBus.createChannel<PromptData>()
    private val countryEvents = EventBus.createChannel<Unit>()

    private val mutex = Mutex()

    override fun onInitialize() {
        showWithCallbacks(LoadDataCoroutine(this, null), onCollect = SetLoadingFalseCoroutine(this, null))
        showWithCallbacks(ConfigFetchCoroutine(this, null), onCollect = SearchQueryCoroutine(this, null))
        showWithCallbacks(ProviderFetchCoroutine(this, null), onCollect = ObserveBannerCoroutine(this, null))
        showWithCallbacks(CombineSource(this, null), onCollect = DelayedRunner(this, null))
        this.launchWithProgress {
            this.checkPurchaseAndNotify()
        }
    }

    override fun load() {
        navigationEvents.trySend(Back)
    }

    fun reloadBanners(forceRefresh: Boolean) {
        // Cancels the previous reload first so only one banner load writes to the list at a time.
        bannerJob?.cancel()
        bannerJob = launchWithProgress(
            EnabledStateCoroutine(this, null),
            ReloadErrorHandler(this, 0),
            LoadScreenCoroutine(forceRefresh, this, true, null)
        )
    }

    private suspend fun replaceFirstSection(
        interval: String?,
        args: Boolean
    ) {
        // Banners are loaded on the secondary dispatcher before the lock is taken, so the mutex is
        // held only for the list swap.
        val banners: Banners = withContext(dispatcherProvider.secondary) {
            coroutineScope(SyncRepository(this@ShopViewModel, interval, null, args))
        }
        // The read-copy-write of productsState is guarded so a concurrent prependSections cannot
        // overwrite this change with a stale list.
        mutex.withLock {
            val updatedProducts = productsState.value.toMutableList()
            // Assumes the list is never empty; the first slot always holds the banner section,
            // starting as BannersLoading, and is swapped here in place.
            updatedProducts.removeAt(0)
            updatedProducts.add(0, banners)
            productsState.value = updatedProducts
        }
    }

    // Keeps the first section and replaces everything after it.
    private suspend fun prependSections(
        interval: String?,
        args: Boolean
    ) {
        val localProducts: List<HomeItem> = withContext(
            dispatcherProvider.secondary,
            ResultHolder(this, interval, null, args)
        )
        // Locks and unlocks by hand; the finally block releases the mutex even if building the
        // list throws, which otherwise would block every later section update.
        mutex.lock(owner = null)
        try {
            val injectedProducts = ArrayList<HomeItem>()
            // Throws if the list is empty; it relies on the banner slot from the initial state.
            injectedProducts.add(productsState.value[0])
            injectedProducts.addAll(localProducts)
            productsState.value = injectedProducts
        } finally {
            mutex.unlock(owner = null)
        }
    }

    private suspend fun checkPurchaseAndNotify() {
        try {
            val repoResult = getCalraTorHomeParametersUseCase.remoteConfigRepository.getConfig()
            val remote = CalraTorHomeParameters(
                repoResult.calraTorHomeDelaySeconds,
                repoResult.calraTorHomeRefreshSpanSeconds
            )
            val success = calraTorManager.checkConditions(
                ProofFlagSupplier(calraTorManager, 2),
                ProofFlagSupplier(calraTorManager, 3),
                DefaultStateProvider.PRODUCT_FLAG_CHECK
            )
            // The card loop starts only when checkConditions returns false.
            if (!success) {
                // Restarts the social proof card loop; the flag lets the loop stop itself.
                val continueLoop = Ref.BooleanRef().apply { element = true }
                // Clears the shown card and cancels any running loop so two loops never update
                // promptState together.
                promptState.value = null
                promptJob?.cancel()
                promptJob = this.launchWithProgress(
                    block = CalraTorCardLoop(continueLoop, remote, this, null)
                )
            }
        } catch (parentError: Throwable) {
            CrashLogger.log(parentError)
        }
    }

    private suspend fun notifyIfDismissed(throwable: Throwable) {
        val isComplete = isFirstTimeWelcomeFinishedUseCase.repository.isFirstTimeWelcomeFinished()
        // The error is shown only once the first-time welcome is finished; before that it is
        // dropped.
        if (isComplete) {
            setError(throwable)
        }
    }

    private suspend fun handleVoiceSearchResult(result: PromptData) {
        val promptEvent = shouldShowPromptUseCase.promptManager.getPromptResult()
        if (promptEvent == ConfirmChoice.CONFIRM) {
            EventBus.sendEvent(promptEvents)
            return
        }
        if (promptEvent is ProductChoice) {
            // trySend does not suspend, and its result is ignored, so a send that fails is lost.
            voiceSearchEvents.trySend(result)
            return
        } else {
            promptEvent == ConfirmChoice.CANCEL
            return
        }
    }
}
