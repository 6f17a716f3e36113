/*
 * CheckoutSelection variant that holds only a selected bundle, with equals, hashCode and toString
 * all based on that bundle.
 */
package app.checkout4;

import app.model.ProductBundle;

public final class FreePaymentOption extends CheckoutSelection {

	public final ProductBundle selectedBundle;

	public FreePaymentOption(final ProductBundle selectedBundle) {
		this.selectedBundle = selectedBundle;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FreePaymentOption)) {
			return false;
		}
		return tp.d_2.a0(this.selectedBundle, ((FreePaymentOption) obj).selectedBundle);
	}

	@Override
	public final int hashCode() {
		// The hash is the bundle's own hash, which matches equals because equals compares only
		// selectedBundle. selectedBundle must be non-null for this call to return.
		return this.selectedBundle.hashCode();
	}

	@Override
	public final ProductBundle getSelectedBundle() {
		return this.selectedBundle;
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("Free(selectedBundle=");
		sb.append(this.selectedBundle);
		sb.append(")");
		return sb.toString();
	}
}
