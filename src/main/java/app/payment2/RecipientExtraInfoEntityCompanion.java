/*
 * Returns the RecipientExtraInfoEntitySerializer singleton as the serializer for
 * RecipientExtraInfoEntity.
 */
package app.payment2;

import kotlinx.serialization.KSerializer;

public final class RecipientExtraInfoEntityCompanion {
    public final KSerializer serializer() {
        return RecipientExtraInfoEntitySerializer.INSTANCE;
    }
}
