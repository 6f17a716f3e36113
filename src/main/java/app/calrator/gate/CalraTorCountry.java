/*
 * Record of one country: a localized name, a code, and three lists of names, products and cities.
 * equals compares the five fields in declaration order with null-tolerant Intrinsics.areEqual and
 * returns false at the first mismatch. hashCode combines the same five fields in the same order,
 * using a multiply-by-31 chain.
 */
package app.calrator.gate;

import com.google.crypto.tink.shaded.protobuf.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import app.model.LocalizedString;
import kotlin.jvm.internal.Intrinsics;
import fields.HashUtils;

public final class CalraTorCountry {
    /**
     * The lists arrive as raw ArrayLists and are kept without copying, and nothing here checks
     * their declared element types.
     */
    public CalraTorCountry(LocalizedString name, String code, ArrayList topNames, ArrayList topProducts, ArrayList topCities) {
        this.name = name;
        this.code = code;
        this.topNames = topNames;
        this.topProducts = topProducts;
        this.topCities = topCities;
    }

    @Override
    public String toString() {
        return "CalraTorCountry(name=" + this.name + ", code=" + this.code + ", topNames=" + this.topNames + ", topProducts=" + this.topProducts + ", topCities=" + this.topCities + ")";
    }

    @Override
    public int hashCode() {
        // The hash starts from the name's map field rather than from the LocalizedString itself.
        // Each later field is folded in by the helpers with 31 passed as the factor, and topCities
        // is added last with no further multiply.
        int result = this.name.map.hashCode() * 31;
        result = HashUtils.hashString(this.code, result, 31);
        result = CollectionUtils.hashList(this.topNames, result, 31);
        result = CollectionUtils.hashList(this.topProducts, result, 31);
        return result + this.topCities.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalraTorCountry)) {
            return false;
        }
        CalraTorCountry calraTorCountry = (CalraTorCountry) other;
        if (!Intrinsics.areEqual(this.name, calraTorCountry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, calraTorCountry.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topNames, calraTorCountry.topNames)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topProducts, calraTorCountry.topProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topCities, calraTorCountry.topCities)) {
            return false;
        }
        return true;
    }

    public final LocalizedString name;

    public final String code;

    public final List<LocalizedString> topNames;

    public final List<CalraTorProduct> topProducts;

    public final List<LocalizedString> topCities;
}
