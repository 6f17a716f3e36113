package app.ui.products;

/** The common type of BackItem, ProductItem. */
public abstract class ShopState {
}
