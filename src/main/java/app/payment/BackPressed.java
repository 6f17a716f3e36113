/*
 * Stateless PaymentAction with no fields, used through the shared INSTANCE.
 */
package app.payment;

public final class BackPressed implements PaymentAction {
   public static final BackPressed INSTANCE = new BackPressed();
}
