/*
 * Exposes PaymentChannelEntitySerializer.INSTANCE as the entity's serializer, returning the same
 * singleton on each call.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class PaymentChannelEntityCompanion {
    public final KSerializer serializer() {
        return PaymentChannelEntitySerializer.INSTANCE;
    }
}
