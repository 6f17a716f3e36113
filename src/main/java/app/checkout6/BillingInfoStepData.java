/*
 * Holds the billing step's screen state as one immutable value: the step's validation state, four
 * input field states (name, surname, email, phone number), a BillingInfoMode and a visibility
 * flag. Changes go through copy$default, which builds a new instance from an existing one plus
 * replacement values, so holders replace whole snapshots instead of mutating fields. equals and
 * hashCode cover all seven fields, and toString lists them in constructor order.
 */
package app.checkout6;

import app.ui.host.ValidationState;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class BillingInfoStepData {
    public final TextFieldState email;
    public final BillingInfoMode messageType;
    public final TextFieldState name;
    public final PhoneNumberTextFieldState phoneNumber;
    public final TextFieldState surname;
    public final boolean isVisible;
    public final ValidationState stepValidationState;

    /**
     * The constructor's argument order differs from the field declaration order; copy$default and
     * toString follow this constructor order, with the last argument z stored as isVisible.
     */
    public BillingInfoStepData(ValidationState stepValidationState, TextFieldState name, TextFieldState surname, TextFieldState email, PhoneNumberTextFieldState phoneNumber, BillingInfoMode messageType, boolean z) {
        this.stepValidationState = stepValidationState;
        this.name = name;
        this.surname = surname;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.messageType = messageType;
        this.isVisible = z;
    }

    /**
     * Each set bit of mask keeps the existing value and each clear bit takes the passed argument:
     * 1 stepValidationState, 2 name, 4 surname, 8 email, 16 phoneNumber, 32 messageType, 64
     * isVisible. Example: mask 126 sets every bit but 1, so only the validationState argument is
     * used and the other six values come from billingInfoStepData.
     */
    public static BillingInfoStepData copy$default(BillingInfoStepData billingInfoStepData, ValidationState validationState, TextFieldState textFieldState, TextFieldState textFieldState2, TextFieldState textFieldState3, PhoneNumberTextFieldState phoneNumberTextFieldState, BillingInfoMode billingInfoMode, boolean z, int mask) {
        ValidationState stepValidationState = (mask & 1) != 0 ? billingInfoStepData.stepValidationState : validationState;
        TextFieldState name = (mask & 2) != 0 ? billingInfoStepData.name : textFieldState;
        TextFieldState surname = (mask & 4) != 0 ? billingInfoStepData.surname : textFieldState2;
        TextFieldState email = (mask & 8) != 0 ? billingInfoStepData.email : textFieldState3;
        PhoneNumberTextFieldState phoneNumber = (mask & 16) != 0 ? billingInfoStepData.phoneNumber : phoneNumberTextFieldState;
        BillingInfoMode messageType = (mask & 32) != 0 ? billingInfoStepData.messageType : billingInfoMode;
        boolean z2 = (mask & 64) != 0 ? billingInfoStepData.isVisible : z;
        // The checks run on the merged values, so a null argument is accepted for any field whose
        // bit is set, because the old value replaces it.
        AbstractUntypedDecoder.checkParameterNotNull(stepValidationState, "stepValidationState");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(surname, "surname");
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumber, "phoneNumber");
        AbstractUntypedDecoder.checkParameterNotNull(messageType, "messageType");
        return new BillingInfoStepData(stepValidationState, name, surname, email, phoneNumber, messageType, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BillingInfoStepData)) {
            return false;
        }
        BillingInfoStepData billingInfoStepData = (BillingInfoStepData) obj;
        // stepValidationState and messageType are compared by identity with !=, the four field
        // states with objectsEqual, and isVisible by value.
        if (this.stepValidationState != billingInfoStepData.stepValidationState || !AbstractUntypedDecoder.objectsEqual(this.name, billingInfoStepData.name) || !AbstractUntypedDecoder.objectsEqual(this.surname, billingInfoStepData.surname) || !AbstractUntypedDecoder.objectsEqual(this.email, billingInfoStepData.email) || !AbstractUntypedDecoder.objectsEqual(this.phoneNumber, billingInfoStepData.phoneNumber) || this.messageType != billingInfoStepData.messageType || this.isVisible != billingInfoStepData.isVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, from stepValidationState to
        // isVisible; every object field is dereferenced here, so each must be non-null.
        int iHashCode = this.messageType.hashCode();
        return Boolean.hashCode(this.isVisible) + ((iHashCode + ((this.phoneNumber.hashCode() + ((this.email.hashCode() + ((this.surname.hashCode() + ((this.name.hashCode() + (this.stepValidationState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BillingInfoStepData(stepValidationState=");
        sb.append(this.stepValidationState);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", surname=");
        sb.append(this.surname);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", messageType=");
        sb.append(this.messageType);
        sb.append(", isVisible=");
        // The builder, isVisible and the closing parenthesis are handed to w0_2.l, and its result
        // is the returned string.
        return com.google.crypto.tink.shaded.protobuf.w0_2.l(sb, this.isVisible, ")");
    }
}
