/*
 * FloatStateFactory that carries one CategoryIdentifier and compares, hashes and prints by that
 * identifier alone.
 */
package app.navigation2;

import app.session.FloatStateFactory;
import tp.AbstractUntypedDecoder;
import app.model.CategoryIdentifier;

public final class PopToMainAndShowCategoryAction extends FloatStateFactory {
    public final CategoryIdentifier categoryIdentifier;

    public PopToMainAndShowCategoryAction(CategoryIdentifier categoryIdentifier) {
        this.categoryIdentifier = categoryIdentifier;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality requires the same class and defers the identifier comparison to objectsEqual.
        return (obj instanceof PopToMainAndShowCategoryAction) && AbstractUntypedDecoder.objectsEqual(this.categoryIdentifier, ((PopToMainAndShowCategoryAction) obj).categoryIdentifier);
    }

    public final int hashCode() {
        // The identifier is dereferenced directly. The constructor does not reject null, so a null
        // categoryIdentifier surfaces here as a NullPointerException.
        return this.categoryIdentifier.hashCode();
    }

    public final String toString() {
        return "PopToMainAndShowCategory(categoryIdentifier=" + this.categoryIdentifier + ")";
    }
}
