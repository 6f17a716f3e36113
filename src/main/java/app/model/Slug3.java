package app.model;

/**
 * Product identified by its URL slug; the slug counterpart of ItemId.
 */
public final class Slug3 extends AbstractPlaceholder {
    public final String slug;

    public Slug3(String slug) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slug, "slug");
        this.slug = slug;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Slug3 && this.slug.equals(((Slug3) obj).slug));
    }

    @Override
    public int hashCode() {
        return this.slug.hashCode();
    }

    @Override
    public String toString() {
        return "Slug(slug=" + this.slug + ")";
    }
}
