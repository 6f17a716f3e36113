/*
 * Wraps one CheckoutService, stored as cartRepository after a not-null check on the constructor
 * argument, with no other behavior.
 */
package app.checkout;

import app.payments.CheckoutService;
import tp.AbstractUntypedDecoder;

public final class CartRepositoryHolder {
    public final CheckoutService cartRepository;

    public CartRepositoryHolder(CheckoutService cartRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
    }
}
