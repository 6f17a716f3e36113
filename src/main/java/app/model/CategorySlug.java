/*
 * Identifies a category by its URL slug rather than its id, as the sibling of CategoryId under
 * CategoryIdentifier. Equality and hash depend on slug alone.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class CategorySlug extends CategoryIdentifier {
    public final String slug;

    public CategorySlug(final String slug) {
        super();
        AbstractUntypedDecoder.checkParameterNotNull(slug, "slug");
        this.slug = slug;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Requires the other object to be a CategorySlug, so Slug(x) and Id(x) are never equal
        // even when their strings are identical.
        if ((other instanceof CategorySlug) && AbstractUntypedDecoder.objectsEqual(slug, ((CategorySlug) other).slug)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.slug.hashCode();
    }

    public final String toString() {
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Slug(slug="), slug, ")");
    }

}
