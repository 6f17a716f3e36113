/*
 * Keeps a RemoteConfigHolder in the final field firebaseRemoteConfigRepository after a named null
 * check in the constructor.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigSource {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigSource(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
