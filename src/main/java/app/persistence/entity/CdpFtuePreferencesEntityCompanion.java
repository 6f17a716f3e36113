/*
 * Returns the shared CdpFtuePreferencesEntitySerializer singleton, so callers never build their
 * own serializer.
 */
package app.persistence.entity;

import kotlinx.serialization.KSerializer;

public final class CdpFtuePreferencesEntityCompanion {
    public final KSerializer serializer() {
        return CdpFtuePreferencesEntitySerializer.INSTANCE;
    }
}
