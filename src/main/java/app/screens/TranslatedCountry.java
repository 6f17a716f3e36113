/*
 * A country with its translated name, id, country code and dial code, compared field by field.
 * FilterCountriesLambda filters these by name and turns each into a CountryDialCodeItem.
 */
package app.screens;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class TranslatedCountry {
    public final String countryCode;
    public final String dialCode;
    public final String id;
    public final String name;

    /**
     * name is the one argument not checked, so unlike the other three it may arrive null.
     */
    public TranslatedCountry(String id, String name, String countryCode, String dialCode) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
        AbstractUntypedDecoder.checkParameterNotNull(dialCode, "dialCode");
        this.id = id;
        this.name = name;
        this.countryCode = countryCode;
        this.dialCode = dialCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslatedCountry)) {
            return false;
        }
        TranslatedCountry translatedCountry = (TranslatedCountry) obj;
        // All four fields must match, so two entries differing only in name, such as two
        // translations of one country, are unequal.
        return AbstractUntypedDecoder.objectsEqual(this.id, translatedCountry.id) && AbstractUntypedDecoder.objectsEqual(this.name, translatedCountry.name) && AbstractUntypedDecoder.objectsEqual(this.countryCode, translatedCountry.countryCode) && AbstractUntypedDecoder.objectsEqual(this.dialCode, translatedCountry.dialCode);
    }

    public final int hashCode() {
        // Hash folds id, name and countryCode through HashUtils.combineHash with factor 31, then
        // adds the dial code's hash, covering every field that equals compares.
        return this.dialCode.hashCode() + HashUtils.combineHash(this.countryCode, HashUtils.combineHash(this.name, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        return w0_2.j(new StringBuilder("TranslatedCountry(id=").append(this.id).append(", name=").append(this.name)
                .append(", countryCode=").append(this.countryCode).append(", dialCode="), this.dialCode, ")");
    }
}
