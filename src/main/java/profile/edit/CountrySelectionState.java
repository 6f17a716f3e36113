/*
 * Immutable value that pairs a required country code with a flag for whether the country was
 * changed. Equality, hashing and the text form all use both fields, so two states match only when
 * the code and the flag both match.
 */
package profile.edit;

import tp.AbstractUntypedDecoder;

public final class CountrySelectionState {
    public final String countryCode;
    public final boolean countryChanged;

    public CountrySelectionState(String countryCode, boolean countryChanged) {
        // hashCode calls countryCode.hashCode() with no null check, so it depends on this check
        // keeping the code non-null.
        AbstractUntypedDecoder.checkParameterNotNull(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.countryChanged = countryChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountrySelectionState)) {
            return false;
        }
        CountrySelectionState countrySelectionState = (CountrySelectionState) obj;
        return AbstractUntypedDecoder.objectsEqual(this.countryCode, countrySelectionState.countryCode) && this.countryChanged == countrySelectionState.countryChanged;
    }

    @Override
    public final int hashCode() {
        int result = this.countryCode.hashCode();
        // The code hash h is combined in the usual way: h*31 + 1231 when the flag is true, and
        // h*31 + 1237 when it is false.
        return (result * 31) + Boolean.hashCode(this.countryChanged);
    }

    @Override
    public final String toString() {
        String countryCode = this.countryCode;
        boolean z = this.countryChanged;
        return "CountrySelectionState(countryCode=" + countryCode + ", countryChanged=" + z + ")";
    }
}
