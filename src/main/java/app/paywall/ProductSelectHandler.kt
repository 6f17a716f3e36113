/*
 * On a product tap, builds a destination from the item's one-page checkout data with a null second
 * argument and sends it to the view model as a ProductAction event.
 */
package app.paywall

import app.carousel.CommonProductItem

class ProductSelectHandler(
    val viewModel: PromoProductsViewModel,
) : (CommonProductItem) -> Unit {
    override fun invoke(p0: CommonProductItem) {
        val destination = viewModel.getProductDestinationUseCase.createProductDisplay(p0.onePageCheckoutProductData, null)
        val action = ProductAction(destination)
        viewModel.sendViewEvent(action)
    }
}
