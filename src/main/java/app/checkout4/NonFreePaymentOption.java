/*
 * CheckoutSelection variant that pairs a selected bundle with a payment summary, with equals,
 * hashCode and toString covering both fields.
 */
package app.checkout4;

import app.model.ProductBundle;
import payment2.PaymentSummary;

public final class NonFreePaymentOption extends CheckoutSelection {

	public final ProductBundle selectedBundle;

	public final PaymentSummary paymentSummary;

	public NonFreePaymentOption(final ProductBundle selectedBundle, final PaymentSummary paymentSummary) {
		this.selectedBundle = selectedBundle;
		this.paymentSummary = paymentSummary;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof NonFreePaymentOption)) {
			return false;
		}
		final NonFreePaymentOption nonFreePaymentOption = (NonFreePaymentOption) obj;
		// Both fields take part, so two options with the same bundle but different summaries are
		// not equal.
		return tp.d_2.a0(this.selectedBundle, nonFreePaymentOption.selectedBundle) && tp.d_2.a0(this.paymentSummary, nonFreePaymentOption.paymentSummary);
	}

	@Override
	public final int hashCode() {
		// The result is 31 times the bundle hash plus the summary hash; for example, a bundle hash
		// of 2 and a summary hash of 5 give 67. Both fields must be non-null for this to return.
		return this.paymentSummary.hashCode() + (this.selectedBundle.hashCode() * 31);
	}

	@Override
	public final ProductBundle getSelectedBundle() {
		return this.selectedBundle;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("NonFree(selectedBundle=");
		sb.append(this.selectedBundle);
		sb.append(", paymentSummary=");
		sb.append(this.paymentSummary);
		sb.append(")");
		return sb.toString();
	}
}
