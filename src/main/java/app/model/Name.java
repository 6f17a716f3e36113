/*
 * Value2 variant that wraps one name string and returns it from getValue as an Object. Two Name
 * values are equal when their strings are equal.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class Name extends Value2 {
    public final String name;

    public Name(String name) {
        this.name = name;
    }

    @Override
    public final Object getValue() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Name)) return false;
        Name name = (Name) o;
        return AbstractUntypedDecoder.objectsEqual(this.name, name.name);
    }

    /**
     * Calls name.hashCode() directly, so hashing requires a non-null name.
     */
    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Name(value=");
        return w0_2.j(m, this.name, ")");
    }
}
