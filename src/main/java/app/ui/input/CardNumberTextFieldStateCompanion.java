/*
 * Exposes the shared CategoryIdentifierDtoSerializer instance through a serializer() accessor,
 * creating nothing per call.
 */
package app.ui.input;

import com.seltavan.shop.common.model.CategoryIdentifierDtoSerializer;

import kotlinx.serialization.KSerializer;

public final class CardNumberTextFieldStateCompanion {
    public final KSerializer serializer() {
        return CategoryIdentifierDtoSerializer.instance;
    }
}
