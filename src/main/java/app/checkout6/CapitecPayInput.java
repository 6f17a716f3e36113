/*
 * Immutable holder of the four Capitec Pay text fields, implementing PaymentFormType with value
 * equality and a validity check. copy$default builds a new instance in which each set mask bit
 * keeps the existing field. Any of the four fields may be null, and equals, hashCode and isSaved
 * all handle that.
 */
package app.checkout6;

import app.ui.input.Empty;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import tp.Intrinsics;

public final class CapitecPayInput implements PaymentFormType {
    public final PhoneNumberTextFieldState phoneNumber;
    public final TextFieldState idNumber;
    public final TextFieldState accountNumber;
    public final TextFieldState email;

    public CapitecPayInput(PhoneNumberTextFieldState phoneNumber, TextFieldState idNumber, TextFieldState accountNumber, TextFieldState email) {
        this.phoneNumber = phoneNumber;
        this.idNumber = idNumber;
        this.accountNumber = accountNumber;
        this.email = email;
    }

    /**
     * Bit 1 keeps phoneNumber, 2 keeps idNumber, 4 keeps accountNumber and 8 keeps email. For
     * example, mask 14 (binary 1110) takes only phoneNumber from the arguments and copies the rest
     * from input.
     */
    public static CapitecPayInput copy$default(CapitecPayInput input, PhoneNumberTextFieldState phoneNumber, TextFieldState idNumber, TextFieldState accountNumber, TextFieldState email, int mask) {
        if ((mask & 1) != 0) {
            phoneNumber = input.phoneNumber;
        }

        if ((mask & 2) != 0) {
            idNumber = input.idNumber;
        }

        if ((mask & 4) != 0) {
            accountNumber = input.accountNumber;
        }

        if ((mask & 8) != 0) {
            email = input.email;
        }

        return new CapitecPayInput(phoneNumber, idNumber, accountNumber, email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CapitecPayInput)) {
            return false;
        } else {
            CapitecPayInput input = (CapitecPayInput) other;
            if (!Intrinsics.areEqual(this.phoneNumber, input.phoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.idNumber, input.idNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountNumber, input.accountNumber)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.email, input.email);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so instances with null fields still hash without throwing and
        // match equals, which compares nulls with areEqual.
        PhoneNumberTextFieldState phone = this.phoneNumber;
        int emailHash = 0;
        int phoneHash;
        if (phone == null) {
            phoneHash = 0;
        } else {
            phoneHash = phone.hashCode();
        }

        TextFieldState field = this.idNumber;
        int idHash;
        if (field == null) {
            idHash = 0;
        } else {
            idHash = field.hashCode();
        }

        field = this.accountNumber;
        int accountHash;
        if (field == null) {
            accountHash = 0;
        } else {
            accountHash = field.hashCode();
        }

        field = this.email;
        if (field != null) {
            emailHash = field.hashCode();
        }

        // The fields fold in declaration order with factor 31: hashes 1, 2, 3 and 4 give
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((phoneHash * 31 + idHash) * 31 + accountHash) * 31 + emailHash);
    }

    // Valid when any of phone, account or id number is valid and the email is valid.
    @Override
    public final boolean isSaved() {
        // A field passes when it is non-null and its validationState is Empty. A null or failing
        // field falls through to the next one.
        PhoneNumberTextFieldState phone = this.phoneNumber;
        // Phone is checked first, then account, then id. The first field that passes skips the
        // rest and goes straight to the email check.
        if (phone == null || !(phone.validationState instanceof Empty)) {
            TextFieldState field = this.accountNumber;
            if (field == null || !(field.validationState instanceof Empty)) {
                field = this.idNumber;
                if (field == null || !(field.validationState instanceof Empty)) {
                    return false;
                }
            }
        }

        TextFieldState emailField = this.email;
        // A null email makes the result false even when one of the number fields passed.
        return emailField != null && emailField.validationState instanceof Empty;
    }

    @Override
    public final String toString() {
        // The label starts with NotSavedCapitecPay and prints every field as it is, including
        // null.
        StringBuilder builder = new StringBuilder("NotSavedCapitecPay(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", idNumber=");
        builder.append(this.idNumber);
        builder.append(", accountNumber=");
        builder.append(this.accountNumber);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(')');
        return builder.toString();
    }
}
