/*
 * Supplies the response body DTO's serializer as its shared singleton instance.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class GetCountryDataResponseBodyDtoCompanion {
    public final KSerializer serializer() {
        return GetCountryDataResponseBodyDtoSerializer.INSTANCE;
    }
}
