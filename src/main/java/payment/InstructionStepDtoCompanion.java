/*
 * Exposes the shared InstructionStepDtoSerializer instance through serializer().
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class InstructionStepDtoCompanion {
    public final KSerializer serializer() {
        return InstructionStepDtoSerializer.instance;
    }
}
