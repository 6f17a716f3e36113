/*
 * Returns the shared RecipientValidationRegexSerializer instance as the serializer for
 * RegexValidationInput.
 */
package app.network.dto;

import com.seltavan.data.network.model.RegexValidationInput;
import kotlinx.serialization.KSerializer;

public final class RecipientValidationRegexCompanion {
    public final KSerializer<RegexValidationInput> serializer() {
        return RecipientValidationRegexSerializer.INSTANCE;
    }
}
