/*
 * Immutable value holding a single enabled flag. Equality, hash and text form are all derived from
 * that flag alone, so two banners with the same flag are interchangeable.
 */
package app.banner;

public final class SpendCdpBanner {

    public final boolean enabled;

    public SpendCdpBanner(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpendCdpBanner)) {
            return false;
        }
        return this.enabled == ((SpendCdpBanner) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return "SpendCdpBanner(enabled=" + this.enabled + ")";
    }
}
