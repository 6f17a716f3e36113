package app.earn

import app.analytics.event.ScreenName
import app.cdp.FeatureFlagChecker
import app.checkout.ProductKey
import app.model.ItemId
import app.model.Value
import app.payment4.launchWithProgress
import app.repository.CdpRepository
import app.repository.GemsRepository
import app.ui.state.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The wallet tab (wallet_main): a page for each rewards (CDP) balance, the selected country's
 * first, when rewards are on, then the gems page; under a rewards page the "always use rewards"
 * switch. Its buttons buy or transfer gems, go shopping to earn points and open the history of
 * the page shown.
 */
class CdpViewModel(
    /** The route's EXTRA_GEMS_INITIALLY_VISIBLE: the gems page is shown first. */
    private val gemsInitiallyVisible: Boolean,
    private val gemsRepository: GemsRepository,
    private val cdpRepository: CdpRepository,
    private val isCdpEnabledUseCase: FeatureFlagChecker,
) : BaseViewModel() {
    @JvmField
    val viewState = MutableStateFlow<GemsViewState>(Loading.INSTANCE)

    @JvmField
    val preferenceState = MutableStateFlow(CdpPreferenceData(false, false, false))

    /** The page shown. */
    @Volatile
    var selectedItem: PurchaseItem? = null

    /** The wallet tab's screen view and its errors are logged under its name. */
    override fun getScreenName(): ScreenName = ScreenName.Wallet

    override fun onInitialize() {
        refresh()
        // Each gems balance read anywhere (a transfer, a gems payment) updates the gems page.
        @Suppress("UNCHECKED_CAST")
        gemsRepository.gemsBalanceCache.flow.filterIsInstance<Value>().map { (it.value as Number).toLong() }
            .onEach(GemsValueUpdater(this, null) as suspend (Long) -> Unit).launchIn(viewModelScope)
    }

    /** Loading the wallet is loading its pages (as retry and pull to refresh do). */
    override fun load() = refresh()

    /** Loads the pages again (pull to refresh, retry); a failure shows the error page. */
    fun refresh() {
        viewState.value = Loading.INSTANCE
        launchWithProgress(onSuccess = {}, onError = ErrorCollector(this, null) as suspend (Throwable) -> Unit) {
            val cdpEnabled = isCdpEnabledUseCase.isFeatureEnabled(false)
            // Both asked at once; a failure of either ends the load (coroutineScope rethrows it here).
            val items = coroutineScope {
                val balances = async { if (cdpEnabled) cdpRepository.getCdpList() else emptyList() }
                val gems = async { gemsRepository.getGemsBalance() }
                balances.await().map {
                    Cdp(it.balance, CurrencyValue(it.currencySymbol, it.amount), TooltipData(it.expiryInDays, it.countryCode), it.countryCode)
                } + Gems(gems.await())
            }
            val page = if (gemsInitiallyVisible) items.lastIndex else 0
            if (cdpEnabled) preferenceState.value = CdpPreferenceData(cdpRepository.readAlwaysUseCdp(), items[page] is Cdp, false)
            selectedItem = items[page]
            viewState.value = ValueState(page, items)
        }
    }

    /** The switch shows under a rewards page only. */
    fun visibleBalanceChanged(item: PurchaseItem) {
        selectedItem = item
        val preference = preferenceState.value
        preferenceState.value = CdpPreferenceData(preference.isEnabled, item is Cdp, preference.isLoading)
    }

    /** "Always use rewards" is saved to the profile's preferences; the switch shows the request's progress. */
    fun onCdpPreferenceSwitchCheckedChange(enabled: Boolean) {
        val preference = preferenceState.value
        preferenceState.value = CdpPreferenceData(enabled, preference.isVisible, preference.isLoading)
        launchWithProgress(onSuccess = CdpPreferenceCollector(this, null) as suspend (Boolean) -> Unit) { cdpRepository.setAlwaysUseCdp(enabled) }
    }

    fun buyGemsButtonClicked() = sendViewEvent(GemsProduct(ProductKey(ItemId(GEMS_PRODUCT_ID), null)))

    fun transferButtonClicked() = sendViewEvent(GemsTransferForm.INSTANCE)

    fun earnCdpButtonClicked() = sendViewEvent(ShopMain.INSTANCE)

    fun historyButtonClicked() {
        when (val item = selectedItem) {
            is Cdp -> sendViewEvent(CdpTransactionHistory(item.countryCode))
            is Gems -> sendViewEvent(GemsTransactionHistory.INSTANCE)
            else -> Unit
        }
    }

    private companion object {
        /** The shop's gems product (ViewModelActionReference kind 4). */
        const val GEMS_PRODUCT_ID = "3"
    }
}

/** A country's rewards history (cdp_transaction_history). */
data class CdpTransactionHistory(val countryCode: String) : GemsDestination()
