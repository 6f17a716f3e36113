/*
 * Wraps one RemoteConfigHolder as remoteConfigRepository; the not-null check reports the
 * parameter's own name, which differs from the field name.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigRepositoryHolder {
    public final RemoteConfigHolder remoteConfigRepository;

    public RemoteConfigRepositoryHolder(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.remoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
