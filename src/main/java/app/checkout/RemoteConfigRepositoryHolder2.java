package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.RemoteConfigHolder;

/**
 * Holds a RemoteConfigHolder. The constructor parameter and its null-check label use a different
 * name from the stored field remoteConfigRepository.
 */
public final class RemoteConfigRepositoryHolder2 {
    public final RemoteConfigHolder remoteConfigRepository;

    public RemoteConfigRepositoryHolder2(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.remoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
