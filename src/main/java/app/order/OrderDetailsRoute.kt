package app.order

/** The order-details route of the profile graph: an order opened by its reference (orderId). */
object OrderDetailsRoute {
    const val route = "order_details"
    const val ROUTE = "order_details?orderId={orderId}"
}
