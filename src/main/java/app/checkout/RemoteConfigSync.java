/*
 * Wraps a RemoteConfigHolder, held in the final field firebaseRemoteConfigRepository after a named
 * null check at construction.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigSync {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigSync(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
