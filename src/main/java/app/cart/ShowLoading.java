/*
 * Cart feedback marker for loading, exposed as the shared INSTANCE.
 */
package app.cart;

public final class ShowLoading extends CartFeedback {
   public static final ShowLoading INSTANCE = new ShowLoading();
}
