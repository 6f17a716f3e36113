/*
 * Holds the last four characters of a card number as an ExtraInfo variant. PaymentMethodMapper
 * builds it with takeLast, so a string shorter than four characters is stored whole.
 */
package app.payment3;

import tp.AbstractUntypedDecoder;

public final class CardMethod implements ExtraInfo {
	public final String last4Digits;

	public CardMethod(String last4Digits) {
		this.last4Digits = last4Digits;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof CardMethod)) {
			return false;
		}
		// Cards are equal exactly when their stored digit strings match.
		return AbstractUntypedDecoder.objectsEqual(this.last4Digits, ((CardMethod) obj).last4Digits);
	}

	@Override
	public final int hashCode() {
		return this.last4Digits.hashCode();
	}

	@Override
	public final String toString() {
		return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Card(last4Digits="), this.last4Digits, ")");
	}
}
