/*
 * Clickable FAQ list entry that carries a key, a title and a description. Equality, hash and text
 * form all use these three fields, and getKey returns key as the entry's identity in the list.
 */
package app.faq2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import lw.b_2;

import tp.d_2;

public final class FaqButton extends FaqItem {
    public final String description;
    public final String key;
    public final String title;

    /**
     * All three strings are passed to d_2.s0 together with their parameter names before they are
     * stored.
     */
    public FaqButton(String key, String title, String description) {
        d_2.s0(key, "key");
        d_2.s0(title, "title");
        d_2.s0(description, "description");
        this.key = key;
        this.title = title;
        this.description = description;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Exact-type check: null or any object that is not a FaqButton is unequal.
        if (!(other instanceof FaqButton)) {
            return false;
        }
        FaqButton faqButton = (FaqButton) other;
        if (!d_2.a0(this.key, faqButton.key)) {
            return false;
        }
        if (!d_2.a0(this.title, faqButton.title)) {
            return false;
        }
        return d_2.a0(this.description, faqButton.description);
    }

    public int hashCode() {
        // Only the three fields that equals compares feed this value, with key's hash scaled by 31
        // first.
        int hash = b_2.l(this.title, this.key.hashCode() * 31, 31);
        return this.description.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FaqButton(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return w0_2.j(sb, this.description, ")");
    }
}
