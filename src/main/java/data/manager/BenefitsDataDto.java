/*
 * Immutable value holding an enabled flag, a heading map and a benefits list. It is built only
 * through its serialization constructor, which rejects any input where one of the three fields was
 * not read. Equality, hashing and the text form cover all three fields.
 */
package data.manager;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

@kotlinx.serialization.Serializable
public final class BenefitsDataDto {
    public static final KSerializer[] $childSerializers;
    public static final BenefitsDataDtoCompanion Companion = new BenefitsDataDtoCompanion();
    public final List benefits;
    public final boolean enabled;
    public final Map heading;

    static {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Slot 0 is null because enabled is a plain boolean. Slot 1, built from two
        // StringSerializer instances, is for heading, and slot 2, built on
        // BenefitDataDtoSerializer, is for benefits.
        $childSerializers = new KSerializer[]{null, new ew.h0_2(stringSerializer, stringSerializer, 1), new ew.d_2(BenefitDataDtoSerializer.INSTANCE, 0)};
    }

    public BenefitsDataDto(int seen0, boolean enabled, Map heading, List benefits) {
        // every field is required; the bits of seen0 tell which ones were read
        if (7 != (seen0 & 7)) {
            nu.f0_2.G0(seen0, 7, BenefitsDataDtoSerializer.descriptor);
            throw null;
        }
        this.enabled = enabled;
        this.heading = heading;
        this.benefits = benefits;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitsDataDto)) {
            return false;
        }
        BenefitsDataDto benefitsDataDto = (BenefitsDataDto) other;
        return this.enabled == benefitsDataDto.enabled && tp.d_2.a0(this.heading, benefitsDataDto.heading) && tp.d_2.a0(this.benefits, benefitsDataDto.benefits);
    }

    public int hashCode() {
        // A null heading or benefits adds 0 rather than throwing; with enabled true the running
        // value starts at 1231 * 31 = 38161.
        int enabledPart = Boolean.hashCode(this.enabled) * 31;
        Map heading = this.heading;
        int headingPart = (enabledPart + (heading == null ? 0 : heading.hashCode())) * 31;
        List benefits = this.benefits;
        return headingPart + (benefits != null ? benefits.hashCode() : 0);
    }

    public String toString() {
        boolean enabled = this.enabled;
        Map heading = this.heading;
        List benefits = this.benefits;
        StringBuilder sb = new StringBuilder("BenefitsDataDto(enabled=");
        sb.append(enabled);
        sb.append(", heading=");
        sb.append(heading);
        sb.append(", benefits=");
        sb.append(benefits);
        sb.append(")");
        return sb.toString();
    }
}
