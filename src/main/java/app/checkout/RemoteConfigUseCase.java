/*
 * Holds a RemoteConfigHolder, stored as firebaseRemoteConfigRepository, after the constructor
 * rejects a null argument. The class adds no behaviour of its own.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigUseCase {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigUseCase(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
