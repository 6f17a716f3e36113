package app.productbundle;

/** The common type of ProfileImageEmpty, ProfileImageVisible. */
public abstract class CartProductInfo {
}
