/*
 * Immutable SuggestionBase subtype holding a message made of a subject, a body, a
 * NotificationType, extra info and an image URL. equals compares the five fields in order, with
 * type compared by reference. hashCode folds them with 31 in the same order, and toString prints
 * them under a shortened prefix.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public final class RemoteMessage2 extends SuggestionBase {
    public final String subject;
    public final String body;
    public final NotificationType type;
    public final String extraInfo;
    public final String imageUrl;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteMessage2)) {
            return false;
        }
        RemoteMessage2 remoteMessage2 = (RemoteMessage2) other;

        if (!AbstractUntypedDecoder.areEqual(this.subject, remoteMessage2.subject)) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.body, remoteMessage2.body)) {
            return false;
        }
        // type is compared by reference, not through areEqual.
        if (this.type != remoteMessage2.type) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.extraInfo, remoteMessage2.extraInfo)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.imageUrl, remoteMessage2.imageUrl);
    }

    @Override
    public final int hashCode() {
        // Order of the fold: subject times 31, then body combined, then type added and the sum
        // multiplied by 31, then extraInfo combined, and imageUrl added last with no final
        // multiply.
        return this.imageUrl.hashCode() + HashUtils.combineHash(this.extraInfo, (this.type.hashCode() + HashUtils.combineHash(this.body, this.subject.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is Remote rather than the class name.
        StringBuilder sb = new StringBuilder("Remote(subject=");
        sb.append(this.subject);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", extraInfo=");
        sb.append(this.extraInfo);
        sb.append(", imageUrl=");
        return w0_2.j(sb, this.imageUrl, ")");
    }

    /**
     * No argument goes through checkParameterNotNull. All five values are stored in parameter
     * order.
     */
    public RemoteMessage2(String str, String str2, NotificationType notificationType, String str3, String str4) {
        this.subject = str;
        this.body = str2;
        this.type = notificationType;
        this.extraInfo = str3;
        this.imageUrl = str4;
    }
}
