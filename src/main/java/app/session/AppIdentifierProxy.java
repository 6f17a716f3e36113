/*
 * Serialized form of AppIdentifier. readResolve rebuilds the identifier through its constructor,
 * which applies the application-id null check and the user-id normalization again.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class AppIdentifierProxy implements Serializable {
    public final String userId;
    public final String applicationId;

    public AppIdentifierProxy(String userId, String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        this.userId = userId;
        this.applicationId = appId;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new AppIdentifier(this.userId, this.applicationId);
    }
}
