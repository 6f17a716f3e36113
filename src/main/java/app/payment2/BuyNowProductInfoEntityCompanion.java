/*
 * Hands out the one shared serializer for BuyNowProductInfoEntity.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class BuyNowProductInfoEntityCompanion {

    public final KSerializer serializer() {
        return BuyNowProductInfoEntitySerializer.instance;
    }
}
