/*
 * Returns the shared PaymentInstructionStepSerializer singleton as the serializer for
 * PaymentInstructionStepSerializable.
 */
package app.wallet.ui;

import kotlinx.serialization.KSerializer;

public final class PaymentInstructionStepSerializableCompanion {
    public final KSerializer serializer() {
        return PaymentInstructionStepSerializer.INSTANCE;
    }
}
