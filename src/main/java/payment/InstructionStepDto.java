/*
 * Holds one instruction step as an immutable value: a message, an optional value string and a
 * clickToCopy flag. The constructor takes the decoded-field bit mask and checks it against 7
 * before storing. Its parameter order (message, value, flag) differs from the field order used by
 * equals, hashCode and toString (message, flag, value), so callers must pass arguments in the
 * constructor's order.
 */
package payment;

import nu.AppContextProvider;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class InstructionStepDto {
    public static final InstructionStepDtoCompanion Companion = new InstructionStepDtoCompanion();
    public final String instructionMessage;
    public final boolean clickToCopy;
    public final String instructionValue;

    public InstructionStepDto(int seenFields, String instructionMessage, String instructionValue, boolean clickToCopy) {
        // every decoded field sets one bit; all three are required
        if ((seenFields & 7) != 7) {
            // Example: a mask of 5 is 0b101, so 5 & 7 = 5, not 7, because bit 1 is missing.
            AppContextProvider.throwMissingFields(seenFields, 7, InstructionStepDtoSerializer.descriptor);
        }

        this.instructionMessage = instructionMessage;
        this.clickToCopy = clickToCopy;
        this.instructionValue = instructionValue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InstructionStepDto)) {
            return false;
        } else {
            InstructionStepDto dto = (InstructionStepDto) other;
            // Comparisons stop at the first mismatch, in the order message, flag, value.
            if (!AbstractUntypedDecoder.objectsEqual(this.instructionMessage, dto.instructionMessage)) {
                return false;
            } else if (this.clickToCopy != dto.clickToCopy) {
                return false;
            } else {
                return AbstractUntypedDecoder.objectsEqual(this.instructionValue, dto.instructionValue);
            }
        }
    }

    public int hashCode() {
        // The hash runs message, flag, value with multiplier 31; a null instructionValue adds 0,
        // and the last term gets no final multiply.
        int hash = this.instructionMessage.hashCode() * 31;
        hash = BooleanHasher.hashBoolean(this.clickToCopy, hash, 31);
        String value = this.instructionValue;
        return hash + (value == null ? 0 : value.hashCode());
    }

    public String toString() {
        return "InstructionStepDto(instructionMessage=" + this.instructionMessage + ", clickToCopy=" + this.clickToCopy + ", instructionValue=" + this.instructionValue + ")";
    }
}
