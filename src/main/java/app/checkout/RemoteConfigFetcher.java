/*
 * Keeps one RemoteConfigHolder, in a final field named firebaseRemoteConfigRepository, after
 * null-checking the constructor argument by name.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigFetcher {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigFetcher(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
