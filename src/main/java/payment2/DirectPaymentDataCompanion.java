/*
 * Kotlin-style companion; serializer() returns the shared DirectPaymentDataSerializer instance.
 */
package payment2;

import kotlinx.serialization.KSerializer;

public final class DirectPaymentDataCompanion {
    public final KSerializer serializer() {
        return DirectPaymentDataSerializer.instance;
    }
}
