package kind;

/**
 * Companion of app.model.ProductKind.
 */
public final class ProductKindCompanion {
}
