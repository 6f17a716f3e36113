package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

/**
 * Wraps one non-null id, and equality and hash depend on id alone. A Slug3 never equals an
 * ItemId, even with the same text.
 */
public final class ItemId extends AbstractPlaceholder {
    public final String id;

    public ItemId(String id) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemId)) {
            return false;
        }
        ItemId itemId = (ItemId) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.id, itemId.id)) {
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
        // Output reads Id(id=...), without the Item prefix.
        StringBuilder sb = new StringBuilder("Id(id=");
        return w0_2.j(sb, this.id, ")");
    }
}
