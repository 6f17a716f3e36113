package app.catalog.load

import app.bundle2.CommonBundleInfo
import app.checkout11.FavoriteSavedEvent
import app.model.FavoriteBundle
import app.session.ScopeProvider

suspend fun ShopViewModel.saveFavoriteBundle(bundle: CommonBundleInfo) {
    // The same favorite instance goes to removal and tracking, so both use identical ids and
    // names.
    val favorite = FavoriteBundle(
        bundleId = bundle.bundleId,
        bundleName = bundle.name,
        productId = bundle.productId,
        productName = bundle.productName
    )

    removeFavoriteBundleUseCase.removeFavoriteBundle(favorite)

    // Tracking runs only after removal returns; if removal throws, no event is tracked and no
    // toast appears.
    removeBundleFromFavoritesEventUseCase.trackRemoveBundleFromFavoritesEvent(favorite)

    toastStateHelper.show(ScopeProvider.scopeOf(this), FavoriteSavedEvent)
}
