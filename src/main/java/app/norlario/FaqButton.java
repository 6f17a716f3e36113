/*
 * Immutable FAQ entry holding a key, a title and a description, with value equality over all three
 * fields. The constructor rejects null arguments through Intrinsics.checkNotNullParameter, so
 * hashCode can call hashCode on each field without a null check.
 */
package app.norlario;

import kotlin.jvm.internal.Intrinsics;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;

public final class FaqButton extends FaqItem {
    public final String key;
    public final String title;
    public final String description;

    public FaqButton(String key, String title, String description) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.key = key;
        this.title = title;
        this.description = description;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqButton)) {
            return false;
        }
        FaqButton faqButton = (FaqButton) obj;
        // Two buttons are equal only when key, title and description all match, so a shared key
        // alone is not enough.
        return Intrinsics.areEqual(this.key, faqButton.key) && Intrinsics.areEqual(this.title, faqButton.title) && Intrinsics.areEqual(this.description, faqButton.description);
    }

    @Override
    public final int hashCode() {
        // The key's hash is scaled by 31, HashUtils.combine then mixes in the title, and the
        // description's hash is added last. The int arithmetic wraps on overflow without an error.
        int keyHash = this.key.hashCode() * 31;
        int combined = HashUtils.combine(this.title, keyHash, 31);
        return this.description.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("FaqButton(key=").append(this.key).append(", title=").append(this.title)
                .append(", description="), this.description, ")");
    }
}
