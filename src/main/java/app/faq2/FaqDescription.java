/*
 * FAQ destination that carries the title and description of an entry to show. Instances compare,
 * hash and print by those two fields.
 */
package app.faq2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.d_2;

public final class FaqDescription extends FaqDestination {
    public final String description;
    public final String title;

    public FaqDescription(String title, String description) {
        d_2.s0(title, "title");
        d_2.s0(description, "description");
        this.title = title;
        this.description = description;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaqDescription)) {
            return false;
        }
        FaqDescription faqDescription = (FaqDescription) other;
        if (!d_2.a0(this.title, faqDescription.title)) {
            return false;
        }
        return d_2.a0(this.description, faqDescription.description);
    }

    public int hashCode() {
        // Standard 31-based combination: a title hash of 2 and a description hash of 5 give 2 * 31
        // + 5 = 67. Large hashes wrap in int arithmetic.
        return this.description.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FaqDescription(title=");
        sb.append(this.title);
        sb.append(", description=");
        return w0_2.j(sb, this.description, ")");
    }
}
