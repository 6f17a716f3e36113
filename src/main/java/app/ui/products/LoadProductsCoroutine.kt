/*
 * Runs the category load on the view model's secondary dispatcher, including its repository calls
 * and state writes.
 */
package app.ui.products

import kotlinx.coroutines.withContext

class LoadProductsCoroutine(
    private val viewModel: ShopCategoryViewModel,
) {
    suspend fun run() {
        withContext(viewModel.dispatcherProvider.secondary) {
            LoadProductItemsCoroutine(viewModel).run()
        }
    }
}
