/*
 * Immutable section model: an enabled flag, an optional LocalizedString heading and a list of
 * BenefitData entries. The fields are compared one by one and printed in declaration order.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import app.ui.auth.ModuleDsl;
import tp.AbstractUntypedDecoder;

public final class BenefitsData {
    public final boolean enabled;
    public final LocalizedString heading;
    public final List<BenefitData> benefits;

    /**
     * The list is stored as passed, with no copy, so later changes the caller makes to that
     * ArrayList show through benefits.
     */
    public BenefitsData(boolean enabled, LocalizedString heading, ArrayList<BenefitData> benefits) {
        this.enabled = enabled;
        this.heading = heading;
        this.benefits = benefits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BenefitsData)) return false;
        BenefitsData benefitsData = (BenefitsData) o;
        if (this.enabled != benefitsData.enabled) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.heading, benefitsData.heading)) return false;
        return AbstractUntypedDecoder.objectsEqual(this.benefits, benefitsData.benefits);
    }

    /**
     * Starts from Boolean.hashCode(enabled), which is 1231 for true and 1237 for false, times 31.
     * It adds the heading map's hash, multiplies by 31 and adds the list's hash. With heading and
     * benefits null and enabled false, this is 1237*961 = 1188757.
     */
    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.enabled) * 31;
        int hashCode2 = 0;
        if (this.heading != null) {
            hashCode2 = this.heading.map.hashCode();
        }
        int i = (hashCode2 + hashCode) * 31;
        int hashCode3 = 0;
        if (this.benefits != null) {
            hashCode3 = this.benefits.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("BenefitsData(enabled=");
        m.append(this.enabled);
        m.append(", heading=");
        m.append(this.heading);
        m.append(", benefits=");
        return ModuleDsl.appendAndClose(m, this.benefits, ")");
    }
}
