/*
 * Placeholder FAQ list item used as the initial list content. Its key is the constant
 * "loading_skeleton", so every instance equals every other and all share one hash.
 */
package app.faq2;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import tp.d_2;

public final class LoadingSkeleton extends FaqItem {
    public final String key = "loading_skeleton";

    @Override
    public String getKey() {
        return this.key;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadingSkeleton && d_2.a0(this.key, ((LoadingSkeleton) other).key);
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return w0_2.j(new StringBuilder("LoadingSkeleton(key="), this.key, ")");
    }
}
