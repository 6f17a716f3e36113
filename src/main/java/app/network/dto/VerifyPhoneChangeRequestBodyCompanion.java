/*
 * Returns the shared VerifyPhoneChangeRequestBodySerializer instance from serializer() to callers
 * that need the body's serializer.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class VerifyPhoneChangeRequestBodyCompanion {
    public final KSerializer serializer() {
        return VerifyPhoneChangeRequestBodySerializer.INSTANCE;
    }
}
