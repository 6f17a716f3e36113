package app.model.factory;

import app.model.CategoryId;
import app.model.CategoryIdentifier;
import app.model.CategorySlug;

/**
 * Builds a category identifier from a deep-link identifier: a CategoryId when it is all digits,
 * else a CategorySlug.
 */
public final class CategoryIdentifiers {
    private CategoryIdentifiers() {
    }

    public static CategoryIdentifier create(String identifier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identifier, "identifier");
        boolean isId = !identifier.isEmpty() && identifier.chars().allMatch(c -> c >= '0' && c <= '9');
        return isId ? new CategoryId(identifier) : new CategorySlug(identifier);
    }
}
