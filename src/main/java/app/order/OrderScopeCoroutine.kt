package app.order

import app.model.ImageBucket
import app.model.ImageSpec
import app.model.Order

/**
 * The order details' load: the order the history kept for this screen, with each line's bundle
 * image; the total is the gems paid when the order has no money total.
 */
internal class OrderScopeCoroutine(private val viewModel: OrderDetailViewModel) {
    suspend fun run() {
        val order: Order = viewModel.getOrderUseCase.ordersRepository.getCachedOrder(viewModel.orderId)
        val items = order.orderedItems.map {
            val item = it as app.model.OrderItem
            val imageUrl = item.imageLocation?.let { location ->
                viewModel.getOrderItemImageUseCase.imageRepository.getImageUrl(location, ImageSpec.CART_BUNDLE, ImageBucket.PRODUCTS)
            }
            OrderItem(item.orderId, imageUrl, item.productBundleName, item.productName, item.recipientIdentifier, item.amountPaid, item.amountPaidCurrencySymbol.orEmpty(), item.quantity)
        }
        viewModel.state.value = Loaded(order.createdDate, order.reference, order.total ?: order.gemsAmount, order.currencySymbol, false, items)
    }
}
