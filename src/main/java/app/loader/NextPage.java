/*
 * Wraps a nullable Integer cursor, stored as Object, with value-based equality, hashing and
 * toString.
 */
package app.loader;

import runtime.AbstractUntypedDecoder;

public final class NextPage extends AbstractUntypedDecoder {
    public final Object value;

    public NextPage(Integer value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextPage)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.value, ((NextPage) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0 instead of being dereferenced; any other value uses the
        // Integer's own hash, so 5 hashes to 5.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "NextPage(value=" + this.value + ")";
    }
}
