/*
 * Returns, untyped, the banner fetched for the referenced product's productId; the cast throws
 * ClassCastException if the repository is not a HomeBannersRepository.
 */
package app.bundle2

import app.model.Product
import kotlin.jvm.internal.Ref
import app.repository.HomeBannersRepository

class LoadProductDetails(
    private val viewModel: BundleViewModel,
    private val productRef: Ref.ObjectRef<Product>,
) {
    suspend fun run(): Any? = (viewModel.getProductBannersUseCase.bannersRepository as HomeBannersRepository).fetchBannerForCountry(productRef.element.productId)
}
