/*
 * Returns the shared FavoriteBundleEntitySerializer singleton, the same one the entity's static
 * serializer() returns.
 */
package app.persistence.entity;

import kotlinx.serialization.KSerializer;

public final class FavoriteBundleEntityCompanion {
    public final KSerializer serializer() {
        return FavoriteBundleEntitySerializer.INSTANCE;
    }
}
