/*
 * Immutable FAQ entry whose id, title and description all pass Checks.checkNotNullParameter at
 * construction. Those three strings alone decide equality, the hash and the string form.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import util.Checks;

public final class FaqItem {
    public final String faqId;
    public final String title;
    public final String description;

    /**
     * The id parameter is stored in faqId, and toString still labels it id.
     */
    public FaqItem(String id, String title, String description) {
        Checks.checkNotNullParameter(id, "id");
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(description, "description");
        this.faqId = id;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqItem)) {
            return false;
        }
        FaqItem faqItem = (FaqItem) obj;
        if (!Checks.areEqual(this.faqId, faqItem.faqId) || !Checks.areEqual(this.title, faqItem.title) || !Checks.areEqual(this.description, faqItem.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the title hash with faqId.hashCode() * 31 and then adds description.hashCode().
        // All three fields are dereferenced without null guards.
        return this.description.hashCode() + HashUtils.hashString(this.title, this.faqId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FaqItem(id=");
        builder.append(this.faqId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        return w0_2.j(builder, this.description, ")");
    }
}
