package app.model;

/**
 * Builds a product bundle identifier from a deep-link identifier: an id (Id2) when it is all
 * digits, else a slug (Slug2).
 */
public final class ProductBundleIdentifiers {
    private ProductBundleIdentifiers() {
    }

    public static ProductIdentifier create(String identifier) {
        return IdentifierText.isId(identifier) ? new Id2(identifier) : new Slug2(identifier);
    }
}
