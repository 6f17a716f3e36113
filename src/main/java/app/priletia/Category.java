/*
 * Page destination naming one category by its identifier. equals compares that identifier, and
 * hashCode and toString read it directly.
 */
package app.priletia;

import app.model.CategoryIdentifier;

import tp.AbstractUntypedDecoder;

public final class Category implements PageDestination {

    public final CategoryIdentifier categoryIdentifier;

    public Category(CategoryIdentifier categoryIdentifier) {
        this.categoryIdentifier = categoryIdentifier;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Category)) {
            return false;
        }
        Category other = (Category) o;
        if (!AbstractUntypedDecoder.objectsEqual(categoryIdentifier, other.categoryIdentifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the identifier without a guard, so the identifier must be non-null
        // whenever this destination is hashed, for example as a map key.
        return categoryIdentifier.hashCode();
    }

    @Override
    public final String toString() {
        return "Category(categoryIdentifier=" + categoryIdentifier + ")";
    }
}
