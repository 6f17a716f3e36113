/*
 * Wraps a single key string as a value. Two placeholders are equal when tp.d_2.a0 accepts their
 * keys, the hash is the key's own hash, and toString labels the key.
 */
package app.ui.products;

import com.google.crypto.tink.shaded.protobuf.w0_2;

public final class PlaceholderItem {
    public final String key;

    public PlaceholderItem(String key) {
        tp.d_2.s0(key, "key");
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaceholderItem)) {
            return false;
        }
        PlaceholderItem other = (PlaceholderItem) obj;
        if (!tp.d_2.a0(this.key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Reads key directly, so the hash depends on the key string alone.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("PlaceholderItem(key="), this.key, ")");
    }
}
