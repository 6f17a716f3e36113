/*
 * Hands out the single UpdateLanguageRequestBody serializer from a companion-style accessor.
 */
package network.profile.dto;

import kotlinx.serialization.KSerializer;

public final class UpdateLanguageRequestBodyCompanion {
    public final KSerializer serializer() {
        return UpdateLanguageRequestBodySerializer.INSTANCE;
    }
}
