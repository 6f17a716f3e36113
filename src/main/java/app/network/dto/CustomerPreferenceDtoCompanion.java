/*
 * Gives callers the single shared serializer instance for CustomerPreferenceDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class CustomerPreferenceDtoCompanion {
    public final KSerializer serializer() {
        return CustomerPreferenceDtoSerializer.INSTANCE;
    }
}
