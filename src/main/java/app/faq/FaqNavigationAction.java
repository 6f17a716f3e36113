package app.faq;

/** The common type of the product FAQ description's navigation (BackAction). */
public abstract class FaqNavigationAction {
}
