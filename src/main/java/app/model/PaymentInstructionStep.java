/*
 * One line of payment instructions: a required name, an optional value and a flag for whether
 * copying is enabled. Equality and hash cover all three fields.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class PaymentInstructionStep {
    public final String name;
    public final String value;
    public final boolean isCopyEnabled;

    public PaymentInstructionStep(final String name, final String value, final boolean isCopyEnabled) {
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.name = name;
        this.value = value;
        this.isCopyEnabled = isCopyEnabled;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInstructionStep)) {
            return false;
        }
        final PaymentInstructionStep paymentInstructionStep = (PaymentInstructionStep) other;
        if (!AbstractUntypedDecoder.objectsEqual(name, paymentInstructionStep.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(value, paymentInstructionStep.value)) {
            return false;
        }
        return isCopyEnabled == paymentInstructionStep.isCopyEnabled;
    }

    public final int hashCode() {
        int result = name.hashCode();
        String valueText = value;
        // Boolean.hashCode gives 1231 for true and 1237 for false. For a name of a, a null value
        // and false, the result is 1237 + (0 + 97 times 31) times 31 = 94454.
        return Boolean.hashCode(isCopyEnabled) + ((valueText != null ? valueText.hashCode() : 0) + (result * 31)) * 31;
    }

    public final String toString() {
        StringBuilder r = new StringBuilder("PaymentInstructionStep(name=").append(name).append(", value=").append(value).append(", isCopyEnabled=");
        r.append(isCopyEnabled);
        r.append(")");
        return r.toString();
    }

}
