/*
 * Value holder wrapping a list of CalraTorCountry entries. Equality, hash code and string form all
 * come from that list, so two holders are equal exactly when their lists are equal element by
 * element.
 */
package app.calrator.gate;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalraTor {
    /**
     * The raw ArrayList is stored as given, without a copy, so later changes the caller makes to
     * it show through this object.
     */
    public CalraTor(ArrayList countries) {
        this.countries = countries;
    }

    @Override
    public String toString() {
        return "CalraTor(countries=" + this.countries + ")";
    }

    @Override
    public int hashCode() {
        return this.countries.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalraTor)) {
            return false;
        }
        CalraTor calraTor = (CalraTor) other;
        if (!Intrinsics.areEqual(this.countries, calraTor.countries)) {
            return false;
        }
        return true;
    }

    public final List<CalraTorCountry> countries;
}
