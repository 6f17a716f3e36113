/*
 * Returns the single FaqItemDtoSerializer instance as this type's KSerializer.
 */
package data.faq;

import kotlinx.serialization.KSerializer;

public final class FaqItemDtoCompanion {
    public final KSerializer serializer() {
        return FaqItemDtoSerializer.INSTANCE;
    }
}
