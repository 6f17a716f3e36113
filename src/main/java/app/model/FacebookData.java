/*
 * Carries a required account id as a SocialAccountData subtype whose equality, hash and string
 * form depend only on that id.
 */
package app.model;

import social.SocialAccountData;
import tp.AbstractUntypedDecoder;

public final class FacebookData extends SocialAccountData {
    public final String id;

    public FacebookData(String id) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FacebookData)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.id, ((FacebookData) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the id string's own hash, matching equals, which compares ids alone, so two
        // instances with the same id act as the same map key.
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("FacebookData(id="), this.id, ")");
    }
}
