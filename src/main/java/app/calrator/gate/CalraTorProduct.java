/*
 * One product entry: an id, a localized name, a monthly user count and an optional image location.
 * equals compares the fields in declaration order and uses == for the long count. hashCode mixes
 * the same four fields with factor 31.
 */
package app.calrator.gate;

import app.model.LocalizedString;
import hashing.BooleanHasher;
import kotlin.jvm.internal.Intrinsics;

public final class CalraTorProduct {
    public CalraTorProduct(String id, LocalizedString name, long numberOfUsersMonthly, String imageLocation) {
        // A null id fails here with a NullPointerException that names "id", so hashCode can call
        // id.hashCode() without a guard.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.name = name;
        this.numberOfUsersMonthly = numberOfUsersMonthly;
        this.imageLocation = imageLocation;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        // This hashes name.map, the same way CalraTorCountry hashes its name.
        result = (this.name.map.hashCode() + result) * 31;
        result = BooleanHasher.hashLong(this.numberOfUsersMonthly, result, 31);
        // A null imageLocation adds 0, so the hash is still defined for products with no image.
        return result + (this.imageLocation == null ? 0 : this.imageLocation.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalraTorProduct)) {
            return false;
        }
        CalraTorProduct calraTorProduct = (CalraTorProduct) other;
        if (!Intrinsics.areEqual(this.id, calraTorProduct.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, calraTorProduct.name)) {
            return false;
        }
        if (this.numberOfUsersMonthly != calraTorProduct.numberOfUsersMonthly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageLocation, calraTorProduct.imageLocation)) {
            return false;
        }
        return true;
    }

    public final String id;

    public final LocalizedString name;

    public final long numberOfUsersMonthly;

    public final String imageLocation;

    @Override
    public String toString() {
        return "CalraTorProduct(id=" + this.id + ", name=" + this.name + ", numberOfUsersMonthly=" + this.numberOfUsersMonthly + ", imageLocation=" + this.imageLocation + ")";
    }
}
