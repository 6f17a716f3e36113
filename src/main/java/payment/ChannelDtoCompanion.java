/*
 * Returns the ChannelDtoSerializer singleton as the DTO's kotlinx serializer.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class ChannelDtoCompanion {
    public final KSerializer serializer() {
        return ChannelDtoSerializer.INSTANCE;
    }
}
