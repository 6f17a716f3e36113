/*
 * Wraps one CheckoutService in a final public field and fails at construction if the service
 * passed in is null.
 */
package app.checkout;

import app.payments.CheckoutService;
import tp.AbstractUntypedDecoder;

public final class CartHolder {
    public final CheckoutService cartRepository;

    public CartHolder(CheckoutService cartRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
    }
}
