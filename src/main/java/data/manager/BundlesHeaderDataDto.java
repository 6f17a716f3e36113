/*
 * A serializable value holding an enabled flag and two string-to-string maps for heading and
 * subheading. BundlesHeaderDataDtoSerializer creates instances and passes a bitmask of the
 * elements it read; the constructor rejects any mask that lacks one of the three. Equality,
 * hashing and text output cover all three fields.
 */
package data.manager;

import java.util.Map;

import nu.AppContextProvider;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import tp.AbstractUntypedDecoder;

@Serializable
public final class BundlesHeaderDataDto {

    public static final BundlesHeaderDataDtoCompanion Companion = new BundlesHeaderDataDtoCompanion();
    /**
     * Index 0 is null because the serializer handles enabled with BooleanSerializer; indexes 1 and
     * 2 serve heading and subheading.
     */
    public static final KSerializer[] childSerializers;
    public final boolean enabled;
    public final Map heading;
    public final Map subheading;

    static {
        childSerializers =
                new KSerializer[] {
                        null,
                        new ew.h0_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1),
                        new ew.h0_2(StringSerializer.INSTANCE, StringSerializer.INSTANCE, 1)
                };
    }

    public BundlesHeaderDataDto(int seen, boolean enabled, Map heading, Map subheading) {
        // every property is required
        if (7 != (seen & 7)) {
            AppContextProvider.throwMissingFieldException(
                    seen, 7, BundlesHeaderDataDtoSerializer.descriptor);
            // Reached only if the call above returns; throw null then raises a
            // NullPointerException, so no object is built with elements missing.
            throw null;
        }
        this.enabled = enabled;
        this.heading = heading;
        this.subheading = subheading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundlesHeaderDataDto)) {
            return false;
        }
        BundlesHeaderDataDto bundlesHeaderDataDto = (BundlesHeaderDataDto) other;
        if (this.enabled != bundlesHeaderDataDto.enabled
                || !AbstractUntypedDecoder.objectsEqual(this.heading, bundlesHeaderDataDto.heading)
                || !AbstractUntypedDecoder.objectsEqual(this.subheading, bundlesHeaderDataDto.subheading)
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With enabled true and both maps null: 1231 * 31 = 38161, then 38161 * 31 = 1182991, plus
        // 0.
        int enabledHash = Boolean.hashCode(this.enabled) * 31;
        Map heading = this.heading;
        int subheadingHash = 0;
        int result =
                (enabledHash + (heading == null ? 0 : heading.hashCode())) * 31;
        Map subheading = this.subheading;
        if (subheading != null) {
            subheadingHash = subheading.hashCode();
        }
        return result + subheadingHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("BundlesHeaderDataDto(enabled=").append(this.enabled).append(", heading=");
        builder.append(this.heading);
        builder.append(", subheading=");
        builder.append(this.subheading);
        builder.append(")");
        return builder.toString();
    }
}
