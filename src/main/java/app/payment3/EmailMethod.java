/*
 * Holds one email string as an ExtraInfo variant. PaymentMethodMapper uses it last, only when no
 * card, phone, account or id number was found.
 */
package app.payment3;

import tp.AbstractUntypedDecoder;

public final class EmailMethod implements ExtraInfo {
	public final String email;

	public EmailMethod(String email) {
		this.email = email;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof EmailMethod)) {
			return false;
		}
		// Email values are equal exactly when their strings match.
		return AbstractUntypedDecoder.objectsEqual(this.email, ((EmailMethod) obj).email);
	}

	@Override
	public final int hashCode() {
		return this.email.hashCode();
	}

	@Override
	public final String toString() {
		return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("Email(email="), this.email, ")");
	}
}
