/*
 * Returns the shared SearchProductDtoSerializer instance as the serializer for SearchProductDto.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class SearchProductDtoCompanion {
    public final KSerializer<SearchProductDto> serializer() {
        return SearchProductDtoSerializer.INSTANCE;
    }
}
