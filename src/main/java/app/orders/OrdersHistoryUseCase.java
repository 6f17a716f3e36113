/*
 * Paging use case that answers each request by fetching orders for a search query from the
 * gateway's orders repository.
 */
package app.orders;

import app.checkout.OrdersGateway;

import kotlin.coroutines.Continuation;

import runtime.AbstractUntypedDecoder;

public final class OrdersHistoryUseCase extends BaseUseCase {
    public final OrdersGateway getOrdersHistoryUseCase;

    public OrdersHistoryUseCase(OrdersGateway getOrdersHistoryUseCase) {
        AbstractUntypedDecoder.checkParameterNotNull(getOrdersHistoryUseCase, "getOrdersHistoryUseCase");
        this.getOrdersHistoryUseCase = getOrdersHistoryUseCase;
    }

    @Override
    public final Object handleEvent(AbstractUntypedDecoder callback, Object obj, Continuation continuation) {
        // obj must be a SearchParams or the cast throws ClassCastException. The callback, its
        // query and the continuation go straight to fetchOrders, whose result is returned as is.
        return this.getOrdersHistoryUseCase.ordersRepository.fetchOrders(
                callback, ((SearchParams) obj).searchQuery, continuation);
    }
}
