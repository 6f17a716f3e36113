package app.faq;

/** The common type of the product FAQ description's navigation (BackAction, CloseAction). */
public abstract class FaqNavigationAction {
}
