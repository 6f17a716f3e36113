/*
 * Promo's companion, whose serializer() returns the shared PromoSerializer singleton.
 */
package app.model.product;

import kotlinx.serialization.KSerializer;

public final class CartProductInfo {
    public final KSerializer serializer() {
        return PromoSerializer.instance;
    }
}
