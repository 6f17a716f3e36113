/*
 * Keeps a GemsDataSource in a public final field, checked for null at construction.
 */
package app.checkout;

import runtime.Intrinsics;

public final class GemsHolder {
    public final app.payments.GemsDataSource repository;

    public GemsHolder(app.payments.GemsDataSource gemsRepository) {
        Intrinsics.checkParameterNotNull(gemsRepository, "gemsRepository");
        this.repository = gemsRepository;
    }
}
