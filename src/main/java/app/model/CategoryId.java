/*
 * Identifies a category by its id string, one of two CategoryIdentifier forms alongside
 * CategorySlug. Equality and hash depend only on id.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class CategoryId extends CategoryIdentifier {
    public final String id;

    public CategoryId(final String id) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        this.id = id;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The class test keeps a CategoryId unequal to a CategorySlug holding the same text, so
        // the two forms never collide in a set.
        if ((other instanceof CategoryId) && AbstractUntypedDecoder.objectsEqual(id, ((CategoryId) other).id)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return id.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Id(id="), id, ")");
    }

}
