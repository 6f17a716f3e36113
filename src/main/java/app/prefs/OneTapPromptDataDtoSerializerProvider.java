/*
 * Gives callers the single shared serializer instance; each call returns the same object.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;

public final class OneTapPromptDataDtoSerializerProvider {
    public final KSerializer serializer() {
        return OneTapPromptDataDtoSerializer.INSTANCE;
    }
}
