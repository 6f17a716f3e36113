/*
 * Holds one RemoteConfigHolder, checked with checkParameterNotNull first, and stores it in
 * remoteConfigRepository even though the constructor parameter is named
 * firebaseRemoteConfigRepository.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class FirebaseRemoteConfigHolder {
    public final RemoteConfigHolder remoteConfigRepository;

    public FirebaseRemoteConfigHolder(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.remoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
