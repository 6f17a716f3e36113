package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

/**
 * Wraps one non-null slug, and equality and hash use the slug alone. An ItemId never equals an
 * Slug3, even with the same text.
 */
public final class Slug3 extends AbstractPlaceholder {
    public final String slug;

    public Slug3(String slug) {
        AbstractUntypedDecoder.checkParameterNotNull(slug, "slug");
        this.slug = slug;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slug3)) {
            return false;
        }
        Slug3 itemSlug = (Slug3) obj;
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
