/*
 * Hands out the single GroupDtoSerializer instance used for GroupDto.
 */
package payment;

import kotlinx.serialization.KSerializer;

public final class GroupDtoCompanion {
    public final KSerializer serializer() {
        return GroupDtoSerializer.Instance;
    }
}
