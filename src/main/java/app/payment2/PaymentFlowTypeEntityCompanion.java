/*
 * Returns the PaymentFlowTypeEntitySerializer singleton as the serializer for
 * PaymentFlowTypeEntity.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class PaymentFlowTypeEntityCompanion {
    public final KSerializer serializer() {
        return PaymentFlowTypeEntitySerializer.INSTANCE;
    }
}
