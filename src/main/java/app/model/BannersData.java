/*
 * Immutable flag saying whether banners are enabled, with equality and hash based on that one
 * boolean.
 */
package app.model;

public final class BannersData {
    public final boolean enabled;

    public BannersData(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BannersData)) return false;
        BannersData bannersData = (BannersData) other;
        if (this.enabled != bannersData.enabled) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
        // never collide.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        return "BannersData(enabled=" + this.enabled + ")";
    }
}
