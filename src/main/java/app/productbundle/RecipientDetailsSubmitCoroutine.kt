/*
 * Builds a FavoriteBundle from the loaded bundle and product, then adds it to favorites when
 * isEmailFlow is true and removes it when false.
 */
package app.productbundle

import kotlinx.coroutines.CoroutineScope
import app.model.FavoriteBundle

internal class RecipientDetailsSubmitCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val isEmailFlow: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each !! throws if onInitialize has not set selectedBundle and recipientDetails yet.
        val bundle =
            FavoriteBundle(
                viewModel.selectedBundle?.id!!,
                viewModel.selectedBundle?.name!!,
                viewModel.recipientDetails?.id!!,
                viewModel.recipientDetails?.name!!,
            )
        if (isEmailFlow) {
            viewModel.productBundleInfoViewStateHelper.addToFavorites(bundle)
        } else {
            viewModel.productBundleInfoViewStateHelper.removeFromFavorites(bundle)
        }
    }
}
