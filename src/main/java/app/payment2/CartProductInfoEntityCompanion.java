/*
 * Hands out the one shared serializer for CartProductInfoEntity.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class CartProductInfoEntityCompanion {

    public final KSerializer serializer() {
        return CartProductInfoEntitySerializer.instance;
    }
}
