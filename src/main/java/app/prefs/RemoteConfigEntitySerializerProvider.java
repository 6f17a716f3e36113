/*
 * Gives callers the single shared serializer instance; each call returns the same object.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigEntitySerializerProvider {
    public final KSerializer serializer() {
        return RemoteConfigEntitySerializer.INSTANCE;
    }
}
