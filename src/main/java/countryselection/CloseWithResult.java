/*
 * Event that carries the chosen country out of country selection. Equality and the hash delegate
 * to the country, so two events are equal only when their countries are equal.
 */
package countryselection;

import app.model.Country2;
import kotlin.jvm.internal.Intrinsics;

public final class CloseWithResult extends CountrySelectionEvent {
    public final Country2 country;

    public CloseWithResult(Country2 country) {
        super();
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CloseWithResult)) {
            return false;
        }
        CloseWithResult other = (CloseWithResult) o;
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, which compares only the country.
        return this.country.hashCode();
    }

    @Override
    public final String toString() {
        return "CloseWithResult(country=" + this.country + ")";
    }
}
