package app.ui.products

import app.carousel.CommonProductItem

class ProductClickHandler(private val viewModel: ShopCategoryViewModel) : (CommonProductItem) -> Unit {

    override fun invoke(item: CommonProductItem) {
        // No recipient is given, so only the product selects the destination.
        val destination = viewModel.getProductDestinationUseCase.createProductDisplay(item.onePageCheckoutProductData, null)
        viewModel.sendViewEvent(ProductItem(destination))
    }
}
