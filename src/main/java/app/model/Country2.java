/*
 * Immutable country entry with an id string, country, dial and currency codes, and a default flag.
 * All four strings are checked for null on construction, equals compares every field, and hashCode
 * chains them in declaration order. component1 to component5 expose the same fields by position.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class Country2 {
    public final String fakeId;
    public final String countryCode;
    public final String dialCode;
    public final String currencyCode;
    public final boolean isDefault;

    // The data class's positional accessors (destructuring in app.prefs.CountriesStore).
    public final String component1() { return fakeId; }
    public final String component2() { return countryCode; }
    public final String component3() { return dialCode; }
    public final String component4() { return currencyCode; }
    public final boolean component5() { return isDefault; }

    /**
     * The four strings are checked in declaration order before any assignment. isDefault is a
     * primitive and needs no check.
     */
    public Country2(String fakeId, String countryCode, String dialCode, String currencyCode, boolean isDefault) {
        AbstractUntypedDecoder.checkParameterNotNull(fakeId, "fakeId");
        AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
        AbstractUntypedDecoder.checkParameterNotNull(dialCode, "dialCode");
        AbstractUntypedDecoder.checkParameterNotNull(currencyCode, "currencyCode");
        this.fakeId = fakeId;
        this.countryCode = countryCode;
        this.dialCode = dialCode;
        this.currencyCode = currencyCode;
        this.isDefault = isDefault;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Country2)) return false;
        Country2 country2 = (Country2) o;
        if (!AbstractUntypedDecoder.objectsEqual(this.fakeId, country2.fakeId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.countryCode, country2.countryCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.dialCode, country2.dialCode)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.currencyCode, country2.currencyCode)) return false;
        return this.isDefault == country2.isDefault;
    }

    /**
     * Starts from fakeId's hash times 31 and nests HashUtils.addHash for countryCode, dialCode and
     * currencyCode with prime 31. It then adds Boolean.hashCode(isDefault), 1231 or 1237, so two
     * entries that differ only in the flag hash exactly 6 apart.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.fakeId.hashCode();
        return Boolean.hashCode(this.isDefault) + HashUtils.addHash(this.currencyCode, HashUtils.addHash(this.dialCode, HashUtils.addHash(this.countryCode, hashCode * 31, 31), 31), 31);
    }

    /**
     * The printed label is "Country(", not "Country2(", so log lines show that name even though
     * the class is Country2.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Country(fakeId=");
        m.append(this.fakeId);
        m.append(", countryCode=");
        m.append(this.countryCode);
        m.append(", dialCode=");
        m.append(this.dialCode);
        m.append(", currencyCode=");
        m.append(this.currencyCode);
        m.append(", isDefault=");
        return w0_2.l(m, this.isDefault, ")");
    }
}
