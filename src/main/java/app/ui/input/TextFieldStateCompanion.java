/*
 * Exposes the shared ProductBundleIdentifierDtoSerializer instance through a serializer()
 * accessor, creating nothing per call.
 */
package app.ui.input;

import com.seltavan.shop.common.model.ProductBundleIdentifierDtoSerializer;

import kotlinx.serialization.KSerializer;

public final class TextFieldStateCompanion {
    public final KSerializer serializer() {
        return ProductBundleIdentifierDtoSerializer.instance;
    }
}
