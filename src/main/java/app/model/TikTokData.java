/*
 * Social account data holding one required TikTok id string. Equality, hashing and the string form
 * depend only on that id.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import social.SocialAccountData;
import util.Checks;

public final class TikTokData extends SocialAccountData {
    public final String tiktokId;

    public TikTokData(String id) {
        Checks.checkNotNullParameter(id, "id");
        this.tiktokId = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TikTokData)) {
            return false;
        }
        if (!Checks.areEqual(this.tiktokId, ((TikTokData) obj).tiktokId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Called with no null guard. Equal ids give equal hashes, which keeps this consistent with
        // equals.
        return this.tiktokId.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("TikTokData(id=");
        return w0_2.j(builder, this.tiktokId, ")");
    }
}
