package app.packageselection

class ItemListLoader(private val savedPresenter: PackageSelectionViewModel) {

    suspend fun load() {
        val bundle = savedPresenter.getBundleUseCase.load(savedPresenter.productBundleIdentifier)
        savedPresenter.selectedBundle = bundle
        // Throws if the bundle, its addons or its currency symbol is null, and bundleState is then
        // left unchanged.
        val selected = savedPresenter.selectedBundle!!
        val list = selected.productAddons!!
        val items = list.map { addon ->
            val id = "${addon.subscriptionName}+${addon.subscriptionPeriod}"
            SubscriptionItem(
                id,
                addon.bouquetCode,
                addon.addonCode,
                addon.subscriptionName,
                addon.subscriptionPeriod,
                addon.totalPrice,
                selected.currencySymbol!!,
                false,
            )
        }
        savedPresenter.bundleState.value = items
    }
}
