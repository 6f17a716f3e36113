/*
 * Immutable catalogue category holding an id, a URL slug, a display name, a sort position and an
 * optional product list. Equals, hashCode and toString are value-based over all five fields.
 */
package app.model;

import app.ui.auth.ModuleDsl;
import fields.HashUtils;
import java.util.List;
import tp.AbstractUntypedDecoder;

public final class Category {
    public final String id;
    public final String urlSlug;
    public final String name;
    public final int displayOrder;
    public final List products;

    /**
     * The three strings are checked for null through checkParameterNotNull. Products is not
     * checked and may be null, and the list reference is stored as given, so later changes to that
     * list alter equality and hash.
     */
    public Category(final String id, final String urlSlug, final String name, final int displayOrder, final List products) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(urlSlug, "urlSlug");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.id = id;
        this.urlSlug = urlSlug;
        this.name = name;
        this.displayOrder = displayOrder;
        this.products = products;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category)) {
            return false;
        }
        final Category category = (Category) other;
        if (!AbstractUntypedDecoder.objectsEqual(id, category.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(urlSlug, category.urlSlug)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(name, category.name)) {
            return false;
        }
        if (displayOrder != category.displayOrder) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(products, category.products)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constructor checks id for null, and the hash is seeded directly from it. The hash is
        // then folded field by field with multiplier 31, and a null products list adds 0 instead
        // of having hashCode called on it.
        int hash = id.hashCode();
        return (products == null ? 0 : products.hashCode()) + com.google.crypto.tink.shaded.protobuf.w0_2.a(displayOrder, HashUtils.accumulate(name, HashUtils.accumulate(urlSlug, hash * 31, 31), 31), 31);
    }

    public final String toString() {
        return ModuleDsl.appendList(new StringBuilder("Category(id=").append(id).append(", urlSlug=").append(urlSlug).append(", name=").append(name).append(", displayOrder=").append(displayOrder).append(", products="), products, ")");
    }

}
