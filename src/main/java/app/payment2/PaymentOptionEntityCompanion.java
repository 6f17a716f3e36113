/*
 * Hands out the one shared serializer for PaymentOptionEntity.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class PaymentOptionEntityCompanion {

    public final KSerializer serializer() {
        return PaymentOptionEntitySerializer.instance;
    }
}
