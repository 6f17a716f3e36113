/*
 * Immutable group record with an id, a name, an optional image location and a list of channel
 * records, built by GroupDtoSerializer after decoding. The static serializers array lines up with
 * the element indexes, and only slot 3 is filled: it holds the list serializer that
 * GroupDtoSerializer reuses for encoding and decoding channels.
 */
package payment;

import fields.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class GroupDto {
    public static final GroupDtoCompanion Companion = new GroupDtoCompanion();
    /**
     * Indexed like the descriptor elements; for the null slots, GroupDtoSerializer picks the
     * element serializer directly.
     */
    public static final KSerializer[] serializers = {null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(RootChannelDtoSerializer.Instance)};
    public final List<RootChannelDto> channels;
    public final long id;
    public final String imageLocation;
    public final String name;

    /**
     * seen must have all four low bits set (15 = 1+2+4+8, for id, name, imageLocation and
     * channels).
     */
    public GroupDto(int seen, long id, String name, String imageLocation, List<RootChannelDto> channels) {
        // All four fields are required; the helper throws for the missing ones.
        if (15 != (seen & 0xf)) {
            nu.f0_2.G0(seen, 15, GroupDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageLocation = imageLocation;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GroupDto)) {
            return false;
        }
        GroupDto other = (GroupDto) o;
        return this.id == other.id && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.imageLocation, other.imageLocation) && Intrinsics.areEqual(this.channels, other.channels);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null imageLocation
        // counts as 0.
        int hashCode = HashUtils.addHash(this.name, Long.hashCode(this.id) * 31, 31);
        String imageLocation = this.imageLocation;
        return ((hashCode + (imageLocation == null ? 0 : imageLocation.hashCode())) * 31) + this.channels.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupDto(id=" + this.id + ", name=" + this.name + ", imageLocation=" + this.imageLocation + ", channels=" + this.channels + ")";
    }
}
