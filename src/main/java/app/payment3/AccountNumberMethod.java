/*
 * Holds one account-number string as an ExtraInfo variant. PaymentMethodMapper builds it from a
 * saved masked account number or from the typed form value.
 */
package app.payment3;

import tp.AbstractUntypedDecoder;

public final class AccountNumberMethod implements ExtraInfo {
	public final String accountNumber;

	public AccountNumberMethod(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof AccountNumberMethod)) {
			return false;
		}
		// Two instances are equal only when their accountNumber strings match, which keeps equals
		// in line with hashCode using that string alone.
		return AbstractUntypedDecoder.objectsEqual(this.accountNumber, ((AccountNumberMethod) obj).accountNumber);
	}

	@Override
	public final int hashCode() {
		return this.accountNumber.hashCode();
	}

	@Override
	public final String toString() {
		return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("AccountNumber(accountNumber="), this.accountNumber, ")");
	}
}
