/*
 * Navigation event carrying one category identifier; equality, hash and string form all depend on
 * that identifier alone.
 */
package app.home;

import app.model.CategoryIdentifier;
import tp.AbstractUntypedDecoder;

public final class Category extends NavigationEvent {
    public final CategoryIdentifier categoryIdentifier;

    public Category(CategoryIdentifier categoryIdentifier) {
        this.categoryIdentifier = categoryIdentifier;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.categoryIdentifier, ((Category) obj).categoryIdentifier);
    }

    @Override
    public int hashCode() {
        // Uses the identifier's own hash so that equal events hash alike. The identifier is
        // dereferenced, so it is expected to be non-null.
        return this.categoryIdentifier.hashCode();
    }

    @Override
    public String toString() {
        return "Category(categoryIdentifier=" + this.categoryIdentifier + ")";
    }
}
