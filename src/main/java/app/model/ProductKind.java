package app.model;

/**
 * Checkout flow family of a product's validation type.
 */
public enum ProductKind {
    Default,
    BlueLabelElectricity,
    Vas2Net,
    Game;

    public static final kind.ProductKindCompanion Companion = new kind.ProductKindCompanion();
}
