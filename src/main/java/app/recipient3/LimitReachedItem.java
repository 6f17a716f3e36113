/*
 * List entry shown when the recipient limit is reached. Like AddNewButtonItem it carries a fixed
 * key, so every instance compares equal and hashes alike, and toString only reports that key.
 */
package app.recipient3;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

/**
 * Item shown when the recipient limit has been reached.
 */
public final class LimitReachedItem extends ListItem {

    /**
     * Fixed key returned by getKey. It is the only field that equals, hashCode and toString read.
     */
    public final String key = "limit_reached_view";

    public LimitReachedItem() {}

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LimitReachedItem)) {
            return false;
        }
        LimitReachedItem other = (LimitReachedItem) o;
        if (!AbstractUntypedDecoder.areEqual(key, other.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return w0_2.j(new StringBuilder("LimitReachedItem(key="), key, ")");
    }
}
