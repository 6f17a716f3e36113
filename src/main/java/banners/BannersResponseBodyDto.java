/*
 * Wraps the list of banners in a response body, with the same seen-bitmask check as BannersDto
 * applied to its single required field.
 */
package banners;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class BannersResponseBodyDto {
    public static final BannersResponseBodyDtoCompanion Companion = new BannersResponseBodyDtoCompanion();
    /**
     * Slot 0 is a list whose items are read and written by BannersDtoSerializer.
     */
    public static final KSerializer[] serializers = {new kotlinx.serialization.internal.ArrayListSerializer(BannersDtoSerializer.INSTANCE)};
    public final List banners;

    public BannersResponseBodyDto(int i, List list) {
        // the banners field is required
        if (1 != (i & 1)) {
            nu.f0_2.throwMissingFieldException(i, 1, BannersResponseBodyDtoSerializer.descriptor);
            throw null;
        }
        this.banners = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality and the hash depend only on the banners list.
            return (obj instanceof BannersResponseBodyDto) && tp.d_2.areEqual(this.banners, ((BannersResponseBodyDto) obj).banners);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.banners.hashCode();
    }

    @Override
    public final String toString() {
        return "BannersResponseBodyDto(banners=" + this.banners + ")";
    }
}
