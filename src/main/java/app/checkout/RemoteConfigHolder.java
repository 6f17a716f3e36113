package app.checkout;

import app.repository.FirebaseRemoteConfigRepository;
import tp.AbstractUntypedDecoder;

public final class RemoteConfigHolder {

    public final FirebaseRemoteConfigRepository firebaseRemoteConfigRepository;

    /**
     * A null repository is rejected at construction, so the field is never null.
     */
    public RemoteConfigHolder(FirebaseRemoteConfigRepository firebaseRemoteConfigRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
        this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
    }
}
