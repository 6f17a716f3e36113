/*
 * Value2 variant that wraps one name string and returns it from getValue. A Nickname never equals
 * a Name holding the same string, because equals checks instanceof Nickname.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class Nickname extends Value2 {
    public final String name;

    public Nickname(String name) {
        this.name = name;
    }

    @Override
    public final Object getValue() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Nickname)) return false;
        Nickname nickname = (Nickname) o;
        return AbstractUntypedDecoder.objectsEqual(this.name, nickname.name);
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
        StringBuilder m = new StringBuilder("Nickname(value=");
        return w0_2.j(m, this.name, ")");
    }
}
