package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.OrderRepository;

/**
 * Keeps an OrderRepository in a final public field named ordersRepository, after checking it for
 * null at construction.
 */
public final class OrdersRepositoryHolder {
    public final OrderRepository ordersRepository;

    public OrdersRepositoryHolder(OrderRepository ordersRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(ordersRepository, "ordersRepository");
        this.ordersRepository = ordersRepository;
    }
}
