/*
 * Returns the SavedCredentialDataEntitySerializer singleton as the serializer for
 * SavedCredentialDataEntity.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class SavedCredentialDataEntityCompanion {
    public final KSerializer serializer() {
        return SavedCredentialDataEntitySerializer.INSTANCE;
    }
}
