/*
 * Stores a CheckoutService under the field name cartRepository after checking it for null; no
 * other state or behavior.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.CheckoutService;

public final class CartRepositoryWrapper {
    public final CheckoutService cartRepository;

    public CartRepositoryWrapper(CheckoutService cartRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
    }
}
