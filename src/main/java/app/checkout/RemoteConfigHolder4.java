/*
 * Stores a RemoteConfigHolder from the repository package as its only state, null-checked at
 * construction.
 */
package app.checkout;

import runtime.Intrinsics;

public final class RemoteConfigHolder4 {
    public final app.repository.RemoteConfigHolder repository;

    public RemoteConfigHolder4(app.repository.RemoteConfigHolder firebaseRemoteConfigRepository) {
        Intrinsics.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.repository = firebaseRemoteConfigRepository;
    }
}
