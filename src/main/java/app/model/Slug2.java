/*
 * ProductIdentifier variant that names a product bundle by its slug string, which
 * ProductIdentifier pairs with the slug event key. Equality, hash and text form use the slug
 * alone.
 */
package app.model;

public final class Slug2 extends ProductIdentifier {
    public final String slug;

    public Slug2(String slug) {
        tp.d_2.s0(slug, "slug");
        this.slug = slug;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slug2)) {
            return false;
        }
        return tp.d_2.a0(this.slug, ((Slug2) obj).slug);
    }

    @Override
    public int hashCode() {
        return this.slug.hashCode();
    }

    @Override
    public String toString() {
        // The text begins with Slug, not Slug2, so output reads Slug(slug=...).
        StringBuilder sb = new StringBuilder("Slug(slug=");
        sb.append(this.slug);
        sb.append(")");
        return sb.toString();
    }
}
