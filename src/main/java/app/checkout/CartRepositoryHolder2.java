/*
 * Keeps one CheckoutService, exposed as cartRepository, after a null check at construction; the
 * class adds no methods.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.CheckoutService;

public final class CartRepositoryHolder2 {
    public final CheckoutService cartRepository;

    public CartRepositoryHolder2(CheckoutService cartRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
    }
}
