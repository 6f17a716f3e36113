/*
 * Row model for the country list, holding an id, a display name and a country code, none of which
 * may be null. Equality compares the three strings in order, and the hash combines them with a
 * multiplier of 31.
 */
package countryselection;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySelectionListItem {
    /**
     * In FilterCountries this id joins the country id, a dash and the language code, so the same
     * country gets a different id in each language.
     */
    public final String id;
    public final String name;
    /**
     * SelectCountryByCode uses this code to find the country for a tapped row.
     */
    public final String countryCode;

    public CountrySelectionListItem(String id, String name, String countryCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountrySelectionListItem)) {
            return false;
        }
        CountrySelectionListItem other = (CountrySelectionListItem) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // The id contributes first, the name is folded in through HashUtils.combine, and the
        // country code's hash is added last.
        int hash = HashUtils.combine(this.name, result, 31);
        return this.countryCode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("CountrySelectionListItem(id=").append(this.id).append(", name=").append(this.name).append(", countryCode="), this.countryCode, ")");
    }
}
