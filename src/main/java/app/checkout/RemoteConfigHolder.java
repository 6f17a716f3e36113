/*
 * Wraps the repository-layer RemoteConfigHolder that shares this class's simple name, so the field
 * type is fully qualified; a null argument is rejected at construction.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class RemoteConfigHolder {

    public final app.repository.RemoteConfigHolder firebaseRemoteConfigRepository;

    public RemoteConfigHolder(app.repository.RemoteConfigHolder firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
