package product

import app.model.OnePageCheckoutProductData
import app.model.Product
import cymevex.AlgoliaCymeVexData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * ProductViewModel's load (shop_product_loading): the product, then where it opens (one-page
 * checkout or its product screen) for the link's recipient, with the search's conversion data.
 */
class LoadProductCoroutine(private val viewModel: ProductViewModel, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = viewModel.getProductUseCase.fetchProduct(viewModel.productIdentifier, false) as Product
        val destination = viewModel.getProductDestinationUseCase.createProductDisplay(
            OnePageCheckoutProductData(product.id, product.type, product.validationType), viewModel.productName)
        // The name, URL and description slots hold the route's recipient, query id and user token.
        val conversion = viewModel.productUrl?.let { AlgoliaCymeVexData(it, viewModel.productDescription) }
        viewModel.sendViewEvent(ProductDestinationItem(destination, conversion))
    }
}
