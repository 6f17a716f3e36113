/*
 * Returns the shared HighlightResultDtoSerializer instance to callers needing a serializer.
 */
package app.network.dto;

import kotlinx.serialization.KSerializer;

public final class HighlightResultDtoCompanion {
    public final KSerializer serializer() {
        return HighlightResultDtoSerializer.instance;
    }
}
