/*
 * An abstract contract for a payment section: the cart channel, whether the cart is editable,
 * whether sign-in is required, and payment-details visibility.
 */
package app.payment3;

import app.model.PaymentChannel;

public abstract class PaymentSectionState {
	public abstract PaymentChannel getCart();

	public abstract boolean isCartEditable();

	public abstract boolean isSignInRequired();

	public abstract Visibility getPaymentDetails();
}
