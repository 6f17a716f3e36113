package app.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import app.home2.BannersLoading
import app.home2.CategoryLoading

/**
 * Loads the selected country's region code, runs the CDP feature check, then launches
 * [PrefetchCoroutine] and [RefreshCoroutine] in parallel and waits for both. When [trackEvents]
 * is false, the list is first seeded with [BannersLoading] and [CategoryLoading] placeholders.
 *
 * @param trackEvents When false, loading placeholders are shown first.
 * @param viewModel The [ShopViewModel] instance.
 * @param forceRefresh Passed on to both child coroutines.
 */
internal class ParallelLoadCoroutine(
    private val trackEvents: Boolean,
    private val viewModel: ShopViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun run(scope: CoroutineScope) {
        // Placeholders are set before any suspending call, so they show while the country loads.
        if (!trackEvents) {
            viewModel.productsState.value = listOf(BannersLoading(), CategoryLoading())
        }
        // The region is loaded once, before launching, so both children use the same code.
        val regionCode = viewModel.getSelectedCountryUseCase.loadCountry().countryCode
        viewModel.isCdpEnabledUseCase.isFeatureEnabled(true)
        val n = forceRefresh
        // Both jobs belong to the caller's scope. joinAll suspends until both complete.
        joinAll(
            scope.launch { PrefetchCoroutine(viewModel, regionCode, n).run() },
            scope.launch { RefreshCoroutine(viewModel, regionCode, n).run() },
        )
    }
}
