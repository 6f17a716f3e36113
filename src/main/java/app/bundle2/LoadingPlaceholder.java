/*
 * Placeholder section under the fixed key "loading_placeholder", distinguished only by its loading
 * type.
 */
package app.bundle2;

public final class LoadingPlaceholder extends app.bundle2.Section {

    public final app.bundle2.LoadingType loadingType;
    public final java.lang.String key;

    public LoadingPlaceholder(app.bundle2.LoadingType type) {
        super();
        this.loadingType = type;
        this.key = "loading_placeholder";
    }

    @Override
    public java.lang.String getKey() {
        return this.key;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingPlaceholder)) {
            return false;
        }
        LoadingPlaceholder that = ((LoadingPlaceholder) other);
        // Only the type is compared and hashed; the key is the same constant for every instance,
        // so leaving it out does not change results.
        if (this.loadingType != that.loadingType) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // loadingType must be non-null for hashing.
        int result = this.loadingType.hashCode();
        return result;
    }

    @Override
    public java.lang.String toString() {
        return "LoadingPlaceholder(" + "type=" + this.loadingType + ")";
    }
}
