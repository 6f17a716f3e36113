/*
 * Returns the RecipientValidationInputTypeEmailSerializer singleton, which every caller shares.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class RecipientValidationInputTypeEmailCompanion {
    public final KSerializer serializer() {
        return RecipientValidationInputTypeEmailSerializer.INSTANCE;
    }
}
