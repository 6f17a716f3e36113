/*
 * Stores one RemoteConfigHolder in the final field firebaseRemoteConfigRepository, null-checked by
 * name on construction.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigStore {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigStore(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
