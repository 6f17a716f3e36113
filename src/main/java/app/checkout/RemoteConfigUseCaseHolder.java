package app.checkout;

import tp.AbstractUntypedDecoder;
import app.repository.RemoteConfigHolder;

/**
 * The same holding pattern: one RemoteConfigHolder, checked for null under the parameter's name,
 * then stored as remoteConfigRepository.
 */
public final class RemoteConfigUseCaseHolder {
    public final RemoteConfigHolder remoteConfigRepository;

    public RemoteConfigUseCaseHolder(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.remoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
