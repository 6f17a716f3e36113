package app.ui.products

import app.carousel.CommonProductItem

class ProductClickHandler(private val viewModel: ShopCategoryViewModel) : (CommonProductItem) -> Unit {

    override fun invoke(item: CommonProductItem) {
        // No category id is given, so only the product id selects the destination.
        val destination = viewModel.getProductDestinationUseCase(
            productId = item.productId,
            productCategoryId = null,
        )
        viewModel.eventFlow.tryEmit(ShopCategoryEvent.ProductItem(destination))
    }
}
