/*
 * Hands out the static PaymentMethodEntitySerializer.INSTANCE as PaymentMethodEntity's serializer.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

/**
 * Companion of PaymentMethodEntity.
 */
public final class PaymentMethodEntityCompanion {
    public final KSerializer serializer() {
        return PaymentMethodEntitySerializer.INSTANCE;
    }
}
