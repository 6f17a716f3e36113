/*
 * Returns the shared RecipientValidationMsisdnSerializer instance, the serializer behind
 * SingleRecipientInputType's companion.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class RecipientValidationMsisdnCompanion {
    public final KSerializer serializer() {
        return RecipientValidationMsisdnSerializer.instance;
    }
}
