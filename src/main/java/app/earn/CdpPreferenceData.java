/*
 * Immutable triple of booleans: enabled, visible and loading. copy$default builds a modified copy,
 * and equality covers all three flags.
 */
package app.earn;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

public final class CdpPreferenceData {
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isVisible;

    /**
     * Parameter order is isEnabled, isVisible, isLoading, which differs from the field declaration
     * order, so callers must follow this order.
     */
    public CdpPreferenceData(boolean isEnabled, boolean isVisible, boolean isLoading) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
    }

    /**
     * Each set mask bit keeps the source's value and ignores the matching argument: bit 1 is
     * isEnabled, bit 2 is isVisible, bit 4 is isLoading. Mask 3 with isLoading true yields a copy
     * with the same enabled and visible flags and loading true; mask 0 uses all three arguments.
     */
    public static CdpPreferenceData copy$default(CdpPreferenceData cdpPreferenceData, boolean isEnabled, boolean isVisible, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            isEnabled = cdpPreferenceData.isEnabled;
        }
        if ((mask & 2) != 0) {
            isVisible = cdpPreferenceData.isVisible;
        }
        if ((mask & 4) != 0) {
            isLoading = cdpPreferenceData.isLoading;
        }
        cdpPreferenceData.getClass();
        return new CdpPreferenceData(isEnabled, isVisible, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CdpPreferenceData)) {
            return false;
        }
        CdpPreferenceData cdpPreferenceData = (CdpPreferenceData) obj;
        return this.isEnabled == cdpPreferenceData.isEnabled && this.isVisible == cdpPreferenceData.isVisible && this.isLoading == cdpPreferenceData.isLoading;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLoading) + BooleanHasher.combine(this.isVisible, Boolean.hashCode(this.isEnabled) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CdpPreferenceData(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isVisible=");
        sb.append(this.isVisible);
        sb.append(", isLoading=");
        return w0_2.l(sb, this.isLoading, ")");
    }
}
