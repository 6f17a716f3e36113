/*
 * Immutable pair of localized strings, a description and a url, with value equality, a hash and a
 * readable string form. The constructor checks neither field, so either may be null.
 */
package app.model;

import util.Checks;

public final class AppPromoStaticEntryPointData {
    public final LocalizedString description;
    public final LocalizedString url;

    public AppPromoStaticEntryPointData(LocalizedString description, LocalizedString url) {
        this.description = description;
        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPromoStaticEntryPointData)) {
            return false;
        }
        AppPromoStaticEntryPointData appPromoStaticEntryPointData = (AppPromoStaticEntryPointData) obj;
        if (!Checks.areEqual(this.description, appPromoStaticEntryPointData.description) || !Checks.areEqual(this.url, appPromoStaticEntryPointData.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        LocalizedString description = this.description;
        int i = 0;
        // Hashes the map inside each LocalizedString rather than the LocalizedString itself, and a
        // null field adds 0. For example, a description map hash of 5 and a null url give 5 * 31 +
        // 0 = 155.
        int hashCode = (description == null ? 0 : description.map.hashCode()) * 31;
        LocalizedString url = this.url;
        if (url != null) {
            i = url.map.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AppPromoStaticEntryPointData(description=");
        builder.append(this.description);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(')');
        return builder.toString();
    }
}
