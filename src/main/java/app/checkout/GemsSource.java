/*
 * Same shape as GemsHolder: stores a null-checked GemsDataSource as its only state.
 */
package app.checkout;

import runtime.Intrinsics;

public final class GemsSource {
    public final app.payments.GemsDataSource repository;

    public GemsSource(app.payments.GemsDataSource gemsRepository) {
        Intrinsics.checkParameterNotNull(gemsRepository, "gemsRepository");
        this.repository = gemsRepository;
    }
}
