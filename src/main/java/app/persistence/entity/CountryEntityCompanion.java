/*
 * Returns the shared CountryEntitySerializer singleton for Kotlin-style serializer() lookup.
 */
package app.persistence.entity;

import kotlinx.serialization.KSerializer;

public final class CountryEntityCompanion {
    public final KSerializer serializer() {
        return CountryEntitySerializer.INSTANCE;
    }
}
