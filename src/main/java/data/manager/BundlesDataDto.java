/*
 * Immutable value with an enabled flag and a heading map, built by a constructor that refuses
 * input missing either field; equality, hashing and toString use both fields.
 */
package data.manager;

import java.util.Map;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class BundlesDataDto {
    public static final BundlesDataDtoCompanion Companion = new BundlesDataDtoCompanion();
    public final boolean enabled;
    public final Map heading;
    /**
     * Slot 1, made from two StringSerializer instances, is what BundlesDataDtoSerializer uses for
     * heading; slot 0 is null because enabled goes through boolean element calls.
     */
    public static final KSerializer[] $childSerializers = {null, new ew.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, 1)};

    public BundlesDataDto(int seen0, boolean enabled, Map heading) {
        // both fields are required; the bits of seen0 tell which ones were read
        if (3 == (seen0 & 3)) {
            this.enabled = enabled;
            this.heading = heading;
        } else {
            nu.f0_2.G0(seen0, 3, BundlesDataDtoSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundlesDataDto)) {
            return false;
        }
        BundlesDataDto bundlesDataDto = (BundlesDataDto) other;
        return this.enabled == bundlesDataDto.enabled && tp.d_2.a0(this.heading, bundlesDataDto.heading);
    }

    public int hashCode() {
        int enabledPart = Boolean.hashCode(this.enabled) * 31;
        Map map = this.heading;
        return enabledPart + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        return "BundlesDataDto(enabled=" + this.enabled + ", heading=" + this.heading + ")";
    }
}
