/*
 * Social account data holding one required Instagram id string. Equality, hashing and the string
 * form depend only on that id.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import social.SocialAccountData;
import util.Checks;

public final class InstagramData extends SocialAccountData {
    public final String instagramId;

    public InstagramData(String id) {
        Checks.checkNotNullParameter(id, "id");
        this.instagramId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstagramData)) {
            return false;
        }
        if (!Checks.areEqual(this.instagramId, ((InstagramData) obj).instagramId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Called with no null guard. Equal ids give equal hashes, which keeps this consistent with
        // equals.
        return this.instagramId.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InstagramData(id=");
        return w0_2.j(builder, this.instagramId, ")");
    }
}
