/*
 * Hands out the shared serializer singleton for AllCustomerPreferencesDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class AllCustomerPreferencesDtoCompanion {
    public final KSerializer serializer() {
        return AllCustomerPreferencesDtoSerializer.INSTANCE;
    }
}
