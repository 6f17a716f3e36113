/*
 * Turns pages of customer orders from the orders service into Order models, and keeps one order in
 * a cache for later lookup. fetchOrders maps a cursor to a page number and requests that page. It
 * converts each order DTO and its items, then returns them with a cursor for the following page.
 * saveOrder must be called with an order before getCachedOrder can succeed for that order's
 * reference.
 */
package app.repository

import api.OrdersApi
import app.loader.NextPage
import app.loader.PageCursor
import app.loader.PagingLoading
import app.loader.PaginatedList
import app.model.Order
import app.model.OrderItem
import app.prefs.OrderCache

/**
 * orderCache holds a single Order, so lookups succeed only for that order's reference.
 */
class OrderRepository(private val ordersService: OrdersApi, private val orderCache: OrderCache) {
    suspend fun getCachedOrder(orderId: String): Order {
        val order: Order = orderCache.getCached()
        // A different cached reference (the details route's orderId) throws IllegalStateException
        // rather than returning another order.
        if (order.reference != orderId) {
            error("order with id: $orderId not cached")
        }
        return order
    }

    suspend fun saveOrder(order: Order) = orderCache.setCached(order)

    suspend fun fetchOrders(pageCursor: PageCursor, customerId: String): PaginatedList {
        // A PagingLoading cursor starts at page 0. Any other cursor must be a NextPage holding an
        // Int, or one of the casts throws ClassCastException.
        val pageNumber: Int = when (pageCursor) {
            is PagingLoading -> 0
            else -> (pageCursor as NextPage).value as Int
        }

        // 20 is the page size requested from the service
        val pageResponse = ordersService.getCustomerOrders(pageNumber, customerId, 20)
        // Null currency symbols on orders and items become empty strings, and numeric ids are
        // stored as strings.
        val orders: List<Order> = pageResponse.orders.map { orderDto ->
            Order(
                orderDto.total,
                orderDto.currencySymbol ?: "",
                orderDto.gemsAmount,
                orderDto.id.toString(),
                orderDto.createdDate,
                orderDto.reference,
                orderDto.items.mapTo(ArrayList()) { itemDto ->
                    OrderItem(
                        itemDto.quantity,
                        itemDto.id.toString(),
                        itemDto.recipientIdentifier,
                        itemDto.imageLocation,
                        itemDto.productBundleName,
                        itemDto.productName,
                        itemDto.amountPaidCurrencySymbol ?: "",
                        itemDto.amount,
                        itemDto.amountPaid
                    )
                }
            )
        }

        // The next cursor is built from the server's currentPage, not the requested number:
        // currentPage 2 with hasNext gives NextPage(3). Without hasNext the cursor is null,
        // marking the last page.
        val nextCursor =
            if (pageResponse.hasNext)
                NextPage(pageResponse.currentPage + 1)
            else null

        return PaginatedList(orders, nextCursor)
    }
}
