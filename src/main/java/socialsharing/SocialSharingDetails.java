/*
 * Value holding a pop-up title, the pop-up text and a separate description; equality, hash and
 * text form cover all three strings.
 */
package socialsharing;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;

public final class SocialSharingDetails {
    public final String popUpTitle;
    public final String popUpDescription;
    public final String description;

    public SocialSharingDetails(String popUpTitle, String popUpDescription, String description) {
        this.popUpTitle = popUpTitle;
        this.popUpDescription = popUpDescription;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialSharingDetails)) {
            return false;
        }
        // Fields are compared in the order title, pop-up description, description, returning false
        // at the first pair that tp.d_2.a0 rejects.
        String title = this.popUpTitle;
        String otherTitle = ((SocialSharingDetails) obj).popUpTitle;
        if (!tp.d_2.a0(title, otherTitle)) {
            return false;
        }
        String popUpText = this.popUpDescription;
        String otherPopUpText = ((SocialSharingDetails) obj).popUpDescription;
        if (!tp.d_2.a0(popUpText, otherPopUpText)) {
            return false;
        }
        String text = this.description;
        String otherText = ((SocialSharingDetails) obj).description;
        if (!tp.d_2.a0(text, otherText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The title hash times 31 is passed with popUpDescription to HashUtils.mixHash, and the
        // description hash is added to the result, so all three fields feed the hash.
        return this.description.hashCode() + HashUtils.mixHash(this.popUpDescription, this.popUpTitle.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Builds the label field by field in declaration order, and hands the description and
        // closing parenthesis to w0_2.j at the end.
        StringBuilder sb = new StringBuilder("SocialSharingDetails(popUpTitle=");
        sb.append(this.popUpTitle);
        sb.append(", popUpDescription=");
        sb.append(this.popUpDescription);
        sb.append(", description=");
        return w0_2.j(sb, this.description, ")");
    }
}
