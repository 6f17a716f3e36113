package app.model;

/**
 * Builds a provider identifier from a deep-link identifier: an Id when it is all digits, else a
 * Slug.
 */
public final class SlugFactory {
    private SlugFactory() {
    }

    public static SlugBase create(String identifier) {
        return IdentifierText.isId(identifier) ? new Id(identifier) : new Slug(identifier);
    }
}
