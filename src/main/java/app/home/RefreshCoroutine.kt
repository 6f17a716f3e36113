package app.home

/**
 * Runs [ShopViewModel.prependSections] for the given region.
 *
 * @param regionCode Country region code.
 * @param forceRefresh Passed on to the view model.
 */
internal class RefreshCoroutine(
    private val viewModel: ShopViewModel,
    private val regionCode: String,
    private val forceRefresh: Boolean,
) {
    /**
     * This runs alongside PrefetchCoroutine, so it cannot rely on that one having finished.
     */
    suspend fun run() {
        viewModel.prependSections(regionCode, forceRefresh)
    }
}
