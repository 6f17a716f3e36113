/*
 * Serializable form of an access token. On deserialization, readResolve replaces it with an
 * AccessToken2 built from the four stored fields.
 */
package app.session;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.json.JSONException;

public final class AccessTokenProxy implements Serializable {
    public final String token;
    public final boolean isAuthenticated;
    public final boolean isExpired;
    public final String applicationId;

    public AccessTokenProxy(String token, String applicationId, boolean isAuthenticated, boolean isExpired) {
        this.token = token;
        this.isAuthenticated = isAuthenticated;
        this.isExpired = isExpired;
        this.applicationId = applicationId;
    }

    private final Object readResolve() throws JSONException, ObjectStreamException {
        Object companion = AccessToken2.Companion;
        // The field order changes here: the proxy constructor takes applicationId second, but
        // AccessToken2 receives it last, after the two flags.
        return new AccessToken2(this.token, this.isAuthenticated, this.isExpired, this.applicationId);
    }
}
