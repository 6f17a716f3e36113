/*
 * Returns the shared FavoriteProductEntitySerializer singleton for Companion.serializer() callers.
 */
package app.persistence.entity;

import kotlinx.serialization.KSerializer;

public final class FavoriteProductEntityCompanion {
    public final KSerializer serializer() {
        return FavoriteProductEntitySerializer.INSTANCE;
    }
}
