/*
 * Extends PaymentFormType with a single isSaved query for implementers.
 */
package app.checkout6;

public interface SavedPaymentMethod extends PaymentFormType {
    boolean isSaved();
}
