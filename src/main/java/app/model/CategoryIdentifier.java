package app.model;

/**
 * A category named either by its id (CategoryId) or by its URL slug (CategorySlug).
 */
public abstract class CategoryIdentifier {
}
