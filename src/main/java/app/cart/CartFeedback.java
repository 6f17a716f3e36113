package app.cart;

/** The common type of ShowLoading, VisibleState. */
public abstract class CartFeedback {
}
