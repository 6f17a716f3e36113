/*
 * Gives the settings response body's serializer, SettingsResponseBodyDtoSerializer.INSTANCE.
 */
package app.settings;

import kotlinx.serialization.KSerializer;

public final class SettingsResponseBodyDtoCompanion {
    public final KSerializer serializer() {
        return SettingsResponseBodyDtoSerializer.INSTANCE;
    }
}
