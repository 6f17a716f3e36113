/*
 * Hands out the static PaymentGroupEntitySerializer.instance as PaymentGroupEntity's serializer.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

/**
 * Companion of PaymentGroupEntity.
 */
public final class PaymentGroupEntityCompanion {
    public final KSerializer serializer() {
        return PaymentGroupEntitySerializer.instance;
    }
}
