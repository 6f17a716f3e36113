/*
 * Builds a FavoriteBundle from the selected bundle and the order draft. It then adds it to the
 * favorites repository when isPrimary is true and removes it otherwise.
 */
package app.bundle

import app.model.FavoriteBundle
import kotlinx.coroutines.CoroutineScope

internal class SubmitCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val isPrimary: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedBundle = viewModel.selectedBundle
        val bundleId = selectedBundle?.id
        val bundleName = selectedBundle?.name
        val orderDraft = viewModel.orderDraft
        val productId = orderDraft?.productId
        val productName = orderDraft?.name
        // All four values are asserted non-null. A missing bundle, draft or field throws
        // NullPointerException before the repository is reached.
        val favoriteBundle = FavoriteBundle(bundleId!!, bundleName!!, productId!!, productName!!)
        if (isPrimary) {
            viewModel.favoriteRepository.addFavorite(favoriteBundle)
        } else {
            viewModel.favoriteRepository.removeFavorite(favoriteBundle)
        }
    }
}
