/*
 * Immutable email and password pair, both required non-null at construction. Equality is field by
 * field, and the hash is email's hash times 31 plus password's hash.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class Credentials {
    public final String email;
    public final String password;

    public Credentials(String email, String password) {
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(password, "password");
        this.email = email;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Credentials)) return false;
        Credentials credentials = (Credentials) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.email, credentials.email)) return false;
        return AbstractUntypedDecoder.objectsEqual(this.password, credentials.password);
    }

    /**
     * Calls hashCode on both strings directly and relies on the constructor checks. For example,
     * email "a" (97) and password "b" (98) give 97*31 + 98 = 3105.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.email.hashCode();
        return this.password.hashCode() + (hashCode * 31);
    }

    /**
     * Both fields, password included, are written into the returned text.
     */
    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Credentials(email=");
        m.append(this.email);
        m.append(", password=");
        return w0_2.j(m, this.password, ")");
    }
}
