/*
 * Returns the result of the view model's selected-country observer unchanged.
 */
package app.paywall

class ProductFetchCoroutine(
    val viewModel: PromoProductsViewModel,
) {
    suspend operator fun invoke(): Any? {
        return viewModel.observeSelectedCountryUseCase.observe()
    }
}
