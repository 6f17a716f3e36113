/*
 * Holds one RemoteConfigHolder, under the name firebaseRemoteConfigRepository, in a final public
 * field set once by the constructor after checkParameterNotNull has been called on it.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigProvider {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigProvider(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
