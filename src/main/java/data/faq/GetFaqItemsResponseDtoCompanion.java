/*
 * Returns the single GetFaqItemsResponseDtoSerializer instance as this type's KSerializer.
 */
package data.faq;

import kotlinx.serialization.KSerializer;

public final class GetFaqItemsResponseDtoCompanion {
    public final KSerializer serializer() {
        return GetFaqItemsResponseDtoSerializer.INSTANCE;
    }
}
