/*
 * Keeps the order repository given at construction in a public final field, after
 * checkParameterNotNull.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class OrdersGateway {
   public final app.repository.OrderRepository ordersRepository;

   public OrdersGateway(app.repository.OrderRepository ordersRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(ordersRepository, "ordersRepository");
      this.ordersRepository = ordersRepository;
   }
}
