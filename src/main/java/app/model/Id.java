/*
 * Wraps a required id string as a SlugBase subtype, equal to another Id exactly when the strings
 * match, with the string's hash as its own.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class Id extends SlugBase {
    public final String id;

    public Id(String id) {
        // The id passes checkParameterNotNull first, since hashCode calls id.hashCode() unguarded.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.id, ((Id) other).id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Id(id="), this.id, ")");
    }
}
