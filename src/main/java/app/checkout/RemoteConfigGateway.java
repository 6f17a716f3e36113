/*
 * Stores a single RemoteConfigHolder in the final field firebaseRemoteConfigRepository, with the
 * constructor argument null-checked by name first.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigGateway {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigGateway(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
