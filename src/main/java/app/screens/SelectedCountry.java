/*
 * Action carrying the Country2 chosen on the dial-code screen. The constructor rejects null, and
 * equality and hashing go through that country.
 */
package app.screens;

import app.model.Country2;

import tp.AbstractUntypedDecoder;

public final class SelectedCountry extends CountryDialCodeAction {
    public final Country2 country;

    public SelectedCountry(Country2 country) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(country, "country");
        this.country = country;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedCountry)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.country, ((SelectedCountry) obj).country);
    }

    public final int hashCode() {
        return this.country.hashCode();
    }

    public final String toString() {
        // The printed label is SelectedClose, not the class name.
        return "SelectedClose(country=" + this.country + ")";
    }
}
