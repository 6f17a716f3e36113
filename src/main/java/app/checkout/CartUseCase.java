/*
 * Keeps a CheckoutService in the field cartRepository, refusing a null argument in the constructor
 * before assigning it.
 */
package app.checkout;

import app.payments.CheckoutService;
import tp.AbstractUntypedDecoder;

public final class CartUseCase {
    public final CheckoutService cartRepository;

    public CartUseCase(CheckoutService cartRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(cartRepository, "cartRepository");
        this.cartRepository = cartRepository;
    }
}
