package app.home

/**
 * Runs [ShopViewModel.replaceFirstSection] for the given region.
 *
 * @param regionCode Country region code.
 * @param forceRefresh Passed on to the view model.
 */
internal class PrefetchCoroutine(
    private val viewModel: ShopViewModel,
    private val regionCode: String,
    private val forceRefresh: Boolean,
) {
    /**
     * This runs alongside RefreshCoroutine, so the two may finish in either order.
     */
    suspend fun run() {
        viewModel.replaceFirstSection(regionCode, forceRefresh)
    }
}
