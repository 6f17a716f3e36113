/*
 * A ValidationState for completed details: full name, email and phone number, plus the
 * updatedAfterSignInViewVisible flag. The constructor rejects a null for any of the three strings.
 * equals, hashCode and toString cover all four values.
 */
package app.payment3;

import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class ValidState extends ValidationState {
	public final String fullName;

	public final String email;

	public final String phoneNumber;

	public final boolean updatedAfterSignInViewVisible;

	public ValidState(String fullName, String email, String phoneNumber, boolean updatedAfterSignInViewVisible) {
		AbstractUntypedDecoder.checkParameterNotNull(fullName, "fullName");
		AbstractUntypedDecoder.checkParameterNotNull(email, "email");
		AbstractUntypedDecoder.checkParameterNotNull(phoneNumber, "phoneNumber");
		this.fullName = fullName;
		this.email = email;
		this.phoneNumber = phoneNumber;
		this.updatedAfterSignInViewVisible = updatedAfterSignInViewVisible;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this==obj) {
			return true;
		}
		if (!(obj instanceof ValidState)) {
			return false;
		}
		ValidState validState = (ValidState) obj;
		// The strings compare by content, and two ValidStates that differ only in the flag are
		// unequal.
		return AbstractUntypedDecoder.objectsEqual(this.fullName, validState.fullName) && AbstractUntypedDecoder.objectsEqual(this.email, validState.email) && AbstractUntypedDecoder.objectsEqual(this.phoneNumber, validState.phoneNumber) && this.updatedAfterSignInViewVisible==validState.updatedAfterSignInViewVisible;
	}

	@Override
	public final boolean isUpdatedAfterSignInViewVisible() {
		return this.updatedAfterSignInViewVisible;
	}

	@Override
	public final int hashCode() {
		// The hash starts at fullName.hashCode() times 31, folds in email and then phoneNumber
		// through HashUtils.combine with 31, and adds Boolean.hashCode of the flag last, which is
		// 1231 for true and 1237 for false.
		return Boolean.hashCode(this.updatedAfterSignInViewVisible) + HashUtils.combine(this.phoneNumber, HashUtils.combine(this.email, this.fullName.hashCode() * 31, 31), 31);
	}

	@Override
	public final String toString() {
		StringBuilder sp = new StringBuilder("Valid(fullName=");
		sp.append(this.fullName);
		sp.append(", email=");
		sp.append(this.email);
		sp.append(", phoneNumber=");
		sp.append(this.phoneNumber);
		sp.append(", updatedAfterSignInViewVisible=");
		return com.google.crypto.tink.shaded.protobuf.w0_2.l(sp, this.updatedAfterSignInViewVisible, ")");
	}
}
