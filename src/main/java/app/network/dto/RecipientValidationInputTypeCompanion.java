/*
 * Returns the serializer obtained from RecipientValidationInputType's cached serializer delegate
 * via getValue(), cast to KSerializer.
 */
package app.network.dto;

import com.seltavan.data.network.model.RecipientValidationInputType;

import kotlinx.serialization.KSerializer;

public final class RecipientValidationInputTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) RecipientValidationInputType.$cachedSerializer$delegate.getValue();
    }
}
