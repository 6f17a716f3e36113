/*
 * Exposes the single shared CredentialsDtoSerializer instance for CredentialsDto.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;

public final class CredentialsDtoCompanion {

    public final KSerializer serializer() {
        return CredentialsDtoSerializer.INSTANCE;
    }

}
