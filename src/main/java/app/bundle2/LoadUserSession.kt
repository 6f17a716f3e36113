/*
 * Fetches the product for productIdentifier with the flag true, untyped.
 */
package app.bundle2

class LoadUserSession(
    private val viewModel: BundleViewModel,
) {
    suspend fun run(): Any? = viewModel.getProductUseCase.fetchProduct(viewModel.productIdentifier, true)
}
