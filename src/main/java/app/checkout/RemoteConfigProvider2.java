/*
 * Wraps one RemoteConfigHolder, kept in the final field firebaseRemoteConfigRepository after a
 * null check on the constructor argument by name.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigProvider2 {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigProvider2(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
