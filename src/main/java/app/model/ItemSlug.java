package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

/**
 * Wraps one non-null slug, and equality and hash use the slug alone. An ItemId never equals an
 * ItemSlug, even with the same text.
 */
public final class ItemSlug extends AbstractPlaceholder {
    public final String slug;

    public ItemSlug(String slug) {
        AbstractUntypedDecoder.checkParameterNotNull(slug, "slug");
        this.slug = slug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemSlug)) {
            return false;
        }
        ItemSlug itemSlug = (ItemSlug) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.slug, itemSlug.slug)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.slug.hashCode();
    }

    @Override
    public final String toString() {
        // Output reads Slug(slug=...), without the Item prefix.
        StringBuilder sb = new StringBuilder("Slug(slug=");
        return w0_2.j(sb, this.slug, ")");
    }
}
