/*
 * Serializable identifier that pairs a required application id with an optional user id.
 * writeReplace serializes it as an AppIdentifierProxy, and the proxy's readResolve calls this
 * constructor again, so user-id normalization is applied once more after deserialization.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import common.QueryKey;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class AppIdentifier implements Serializable {
    public final String applicationId;
    public final String userId;

    public AppIdentifier(String userId, String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        // A user id that QueryKey.isNullOrEmpty flags is stored as null, so an empty string and
        // null give equal identifiers.
        this.userId = QueryKey.isNullOrEmpty(userId) ? null : userId;
    }

    private final Object writeReplace() throws ObjectStreamException {
        return new AppIdentifierProxy(this.userId, this.applicationId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppIdentifier)) {
            return false;
        }
        AppIdentifier appIdentifier = (AppIdentifier) obj;
        return QueryKey.areEqual(appIdentifier.userId, this.userId) && QueryKey.areEqual(appIdentifier.applicationId, this.applicationId);
    }

    @Override
    public final int hashCode() {
        String str = this.userId;
        // XOR of the two hashes, where a null user id contributes 0.
        return this.applicationId.hashCode() ^ (str == null ? 0 : str.hashCode());
    }
}
