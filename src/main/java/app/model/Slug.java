/*
 * Concrete SlugBase holding one required slug string, which alone decides equality, the hash and
 * the string form.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import util.Checks;

public final class Slug extends SlugBase {
    public final String slugText;

    /**
     * The text is kept in slugText and printed under the label slug in toString.
     */
    public Slug(String slug) {
        Checks.checkNotNullParameter(slug, "slug");
        this.slugText = slug;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Slug)) {
            return false;
        }
        if (!Checks.areEqual(this.slugText, ((Slug) obj).slugText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.slugText.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Slug(slug=");
        return w0_2.j(builder, this.slugText, ")");
    }
}
