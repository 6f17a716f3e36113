/*
 * One row of the dial-code selection list: id, name, country code and dial code, all required
 * non-null by the constructor and compared field by field. FilterCountriesLambda builds each row
 * from a TranslatedCountry. It forms the id from the country's id, a dash and the view model's
 * currentLanguage, so the same country gets a different id under each language.
 */
package app.screens;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class CountryDialCodeItem {
    public final String countryCode;
    public final String dialCode;
    public final String id;
    public final String name;

    public CountryDialCodeItem(String id, String name, String countryCode, String dialCode) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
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
        if (!(obj instanceof CountryDialCodeItem)) {
            return false;
        }
        CountryDialCodeItem countryDialCodeItem = (CountryDialCodeItem) obj;
        return AbstractUntypedDecoder.objectsEqual(this.id, countryDialCodeItem.id) && AbstractUntypedDecoder.objectsEqual(this.name, countryDialCodeItem.name) && AbstractUntypedDecoder.objectsEqual(this.countryCode, countryDialCodeItem.countryCode) && AbstractUntypedDecoder.objectsEqual(this.dialCode, countryDialCodeItem.dialCode);
    }

    public final int hashCode() {
        // Hash folds id, name and countryCode through HashUtils.combineHash with factor 31, then
        // adds the dial code's hash; every field that equals checks feeds it.
        return this.dialCode.hashCode() + HashUtils.combineHash(this.countryCode, HashUtils.combineHash(this.name, this.id.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        // The printed label is CountryDialCodeSelectionListItem, not the class name.
        return w0_2.j(new StringBuilder("CountryDialCodeSelectionListItem(id=").append(this.id).append(", name=").append(this.name)
                .append(", countryCode=").append(this.countryCode).append(", dialCode="), this.dialCode, ")");
    }
}
