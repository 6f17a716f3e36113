/*
 * Holds an OrderRepository in a final field after a null check on the constructor argument by
 * name.
 */
package app.checkout;

import app.repository.OrderRepository;
import tp.AbstractUntypedDecoder;

public final class OrdersDependencies {
    public final OrderRepository ordersRepository;

    public OrdersDependencies(OrderRepository ordersRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(ordersRepository, "ordersRepository");
        this.ordersRepository = ordersRepository;
    }
}
