/*
 * Returns the single PromptDtoSerializer instance for PromptDto.
 */
package app.ui.input;

import kotlinx.serialization.KSerializer;

public final class PromptDtoCompanion {
    public final KSerializer serializer() {
        return PromptDtoSerializer.instance;
    }
}
