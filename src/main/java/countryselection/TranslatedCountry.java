/*
 * Country with its display name in the current language; FilterCountries searches these and
 * converts them into list rows. The id and country code must not be null, but the name may be.
 * Equality compares all three fields, and the hash combines them in the order id, name, code.
 */
package countryselection;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TranslatedCountry {
    public final String id;
    public final String name;
    public final String countryCode;

    public TranslatedCountry(String id, String name, String countryCode) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.id = id;
        // Unlike the other fields, the name is not null-checked. CountrySelectionListItem does
        // reject a null name when FilterCountries converts this object.
        this.name = name;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TranslatedCountry)) {
            return false;
        }
        TranslatedCountry other = (TranslatedCountry) o;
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
        // The name goes through HashUtils.combine instead of a direct hashCode call, which would
        // throw for a null name.
        int hash = HashUtils.combine(this.name, result, 31);
        return this.countryCode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("TranslatedCountry(id=").append(this.id).append(", name=").append(this.name).append(", countryCode="), this.countryCode, ")");
    }
}
