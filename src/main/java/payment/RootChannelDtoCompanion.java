/*
 * Returns the single RootChannelDtoSerializer instance used for RootChannelDto values.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class RootChannelDtoCompanion {
    public final KSerializer serializer() {
        return RootChannelDtoSerializer.Instance;
    }
}
