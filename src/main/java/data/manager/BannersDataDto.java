/*
 * Serializable value with one boolean flag, enabled. Equality, hashing and toString use that flag
 * alone, and the Companion hands out the matching serializer.
 */
package data.manager;

import nu.AppContextProvider;

@kotlinx.serialization.Serializable
public final class BannersDataDto {
    public static final BannersDataDtoCompanion Companion = new BannersDataDtoCompanion();
    public final boolean enabled;

    public BannersDataDto(int mask, boolean enabled) {
        // Bit 0 of mask records that enabled was present in the input. With mask 0 the branch ends
        // in a throw, so no instance defaults to false.
        if ((mask & 1) == 0) {
            AppContextProvider.throwMissingFieldException(mask, 1, BannersDataDtoSerializer.descriptor);
            throw null;
        }
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BannersDataDto) && this.enabled == ((BannersDataDto) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "BannersDataDto(enabled=" + this.enabled + ")";
    }
}
