/*
 * Holds one RemoteConfigHolder in the final field firebaseRemoteConfigRepository, null-checked by
 * name at construction.
 */
package app.checkout;

import app.repository.RemoteConfigHolder;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigReader {
    public final RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigReader(RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
