/*
 * Returns the shared PaymentInstructionSerializer singleton as the serializer for
 * PaymentInstructionSerializable.
 */
package app.wallet.ui;

import kotlinx.serialization.KSerializer;

public final class PaymentInstructionSerializableCompanion {
    public final KSerializer serializer() {
        return PaymentInstructionSerializer.INSTANCE;
    }
}
