/*
 * Exposes the shared ProductIdentifierDtoSerializer instance through a serializer() accessor,
 * creating nothing per call.
 */
package app.ui.input;

import com.seltavan.shop.common.model.ProductIdentifierDtoSerializer;

import kotlinx.serialization.KSerializer;

public final class PhoneNumberTextFieldStateCompanion {
    public final KSerializer serializer() {
        return ProductIdentifierDtoSerializer.instance;
    }
}
