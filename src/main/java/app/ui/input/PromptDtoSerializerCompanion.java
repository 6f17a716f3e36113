/*
 * Exposes the shared ProviderIdentifierDtoSerializer instance through a serializer() accessor,
 * creating nothing per call.
 */
package app.ui.input;

import com.seltavan.shop.common.model.ProviderIdentifierDtoSerializer;

import kotlinx.serialization.KSerializer;

public final class PromptDtoSerializerCompanion {
    public final KSerializer serializer() {
        return ProviderIdentifierDtoSerializer.instance;
    }
}
