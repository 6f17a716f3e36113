/*
 * A snapshot of which password rules currently pass: lowercase, uppercase, special character,
 * digit and length, one flag each. It performs no checks itself and only holds the flags given to
 * its constructor. Equality and hashing cover all five flags, so a change in any single rule gives
 * a new, unequal state.
 */
package app.payment.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import hashing.BooleanHasher;

public final class PasswordValidationViewState {
    public final boolean hasLowercase;
    public final boolean hasUppercase;
    public final boolean hasSpecialChar;
    public final boolean hasNumber;
    public final boolean isLengthValid;

    public PasswordValidationViewState(boolean hasLowercase, boolean hasUppercase, boolean hasSpecialChar, boolean hasNumber, boolean isLengthValid) {
        this.hasLowercase = hasLowercase;
        this.hasUppercase = hasUppercase;
        this.hasSpecialChar = hasSpecialChar;
        this.hasNumber = hasNumber;
        this.isLengthValid = isLengthValid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordValidationViewState)) {
            return false;
        }
        PasswordValidationViewState passwordValidationViewState = (PasswordValidationViewState) obj;
        // Fields are compared in constructor order, and the first mismatch ends the check.
        if (this.hasLowercase != passwordValidationViewState.hasLowercase || this.hasUppercase != passwordValidationViewState.hasUppercase) {
            return false;
        }
        if (this.hasSpecialChar != passwordValidationViewState.hasSpecialChar) {
            return false;
        }
        if (this.hasNumber != passwordValidationViewState.hasNumber) {
            return false;
        }
        return this.isLengthValid == passwordValidationViewState.isLengthValid;
    }

    @Override
    public final int hashCode() {
        // The hash folds the flags in constructor order. The first is multiplied by 31, each later
        // one is passed to BooleanHasher.hashBoolean with the running value, and isLengthValid's
        // hash is added last.
        int hashCode = Boolean.hashCode(this.hasLowercase) * 31;
        int h1 = BooleanHasher.hashBoolean(this.hasUppercase, hashCode, 31);
        int h2 = BooleanHasher.hashBoolean(this.hasSpecialChar, h1, 31);
        int h3 = BooleanHasher.hashBoolean(this.hasNumber, h2, 31);
        return Boolean.hashCode(this.isLengthValid) + h3;
    }

    @Override
    public final String toString() {
        // Labels are shortened (lowercase=, special=, length=) and differ from the field names.
        StringBuilder sb = new StringBuilder("PasswordValidationViewState(lowercase=");
        sb.append(this.hasLowercase);
        sb.append(", uppercase=");
        sb.append(this.hasUppercase);
        sb.append(", special=");
        sb.append(this.hasSpecialChar);
        sb.append(", number=");
        sb.append(this.hasNumber);
        sb.append(", length=");
        return w0_2.l(sb, this.isLengthValid, ")");
    }
}
