/*
 * Immutable banner record read from and written to serialized form: country codes, display order,
 * id, image location and an optional url. The constructor takes a bitmask of the fields that were
 * seen, as built by BannersDtoSerializer.deserialize, and refuses any record that lacks one of the
 * five fields. equals, hashCode and toString cover every field.
 */
package banners;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class BannersDto {
    public static final BannersDtoCompanion Companion = new BannersDtoCompanion();
    /**
     * Serializer table indexed like the descriptor; only slot 0, a list of strings, needs an
     * explicit serializer, and the serializer picks built-in ones for the four null slots.
     */
    public static final KSerializer[] serializers = {new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null};
    public final List countryCodes;
    /**
     * Serialized under the name id, which toString also uses.
     */
    public final long bannerId;
    public final int displayOrder;
    public final String imageLocation;
    /**
     * The only field that may be null, though the element must still be present in the input.
     */
    public final String url;

    public BannersDto(int i, int i2, long j, String str, String str2, List list) {
        // all five fields are required
        if (31 != (i & 31)) {
            nu.f0_2.throwMissingFieldException(i, 31, BannersDtoSerializer.descriptor);
            // throw null ensures construction never continues past this branch.
            throw null;
        }
        this.countryCodes = list;
        this.displayOrder = i2;
        this.bannerId = j;
        this.imageLocation = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two banners are equal only if all five fields match; displayOrder and bannerId are
        // compared as primitives.
        if (this != obj) {
            if (obj instanceof BannersDto) {
                BannersDto bannersDto = (BannersDto) obj;
                if (tp.d_2.areEqual(this.countryCodes, bannersDto.countryCodes)) {
                    if (this.displayOrder == bannersDto.displayOrder) {
                        if (this.bannerId == bannersDto.bannerId) {
                            if (tp.d_2.areEqual(this.imageLocation, bannersDto.imageLocation) && tp.d_2.areEqual(this.url, bannersDto.url)) {
                                return true;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in serial order; only url is null-checked, and a
        // null url adds 0.
        int hashCode = this.countryCodes.hashCode() * 31;
        hashCode = (Integer.hashCode(this.displayOrder) + hashCode) * 31;
        hashCode = (Long.hashCode(this.bannerId) + hashCode) * 31;
        hashCode = (this.imageLocation.hashCode() + hashCode) * 31;
        String str = this.url;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("BannersDto(countryCodes=").append(this.countryCodes).append(", displayOrder=").append(this.displayOrder)
                .append(", id=").append(this.bannerId).append(", imageLocation=").append(this.imageLocation).append(", url=")
                .append(this.url).append(")").toString();
    }
}
