/*
 * Holds one payment instruction: a prompt string, a flag for showing step numbers, a list of steps
 * and a single note step. The constructor takes a four-bit mask of decoded fields and refuses to
 * build unless all four bits are set. equals, hashCode and toString work on the fields by value,
 * and the static serializers array supplies the list serializer for the steps element.
 */
package payment;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PaymentInstructionDto {
    public static final PaymentInstructionDtoCompanion Companion = new PaymentInstructionDtoCompanion();
    public final String instructionPrompt;
    public final boolean displayStepNumbers;
    public final List instructionSteps;
    public final InstructionStepDto note;

    /**
     * Entries line up with element indices; only index 2, the steps list, has a serializer here,
     * and the other slots are null.
     */
    public static final KSerializer[] serializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(InstructionStepDtoSerializer.instance), null};

    public PaymentInstructionDto(int seen, String instructionPrompt, boolean displayStepNumbers, List instructionSteps, InstructionStepDto note) {
        // 15 covers bits 0 to 3, one per field in declaration order; a mask of 7, with note
        // missing, gives 7 & 15 = 7 and construction stops.
        if (15 != (seen & 15)) {
            nu.f0_2.G0(seen, 15, PaymentInstructionDtoSerializer.descriptor);
            throw null;
        } else {
            this.instructionPrompt = instructionPrompt;
            this.displayStepNumbers = displayStepNumbers;
            this.instructionSteps = instructionSteps;
            this.note = note;
        }
    }

    @Override
    public final String toString() {
        return "PaymentInstructionDto(instructionPrompt=" + this.instructionPrompt
                + ", displayStepNumbers=" + this.displayStepNumbers
                + ", instructionSteps=" + this.instructionSteps
                + ", note=" + this.note + ")";
    }

    @Override
    public final int hashCode() {
        String instructionPrompt = this.instructionPrompt;
        // A null prompt contributes 0, so the prompt may be null here without failing.
        int result = (instructionPrompt == null ? 0 : instructionPrompt.hashCode()) * 31;
        int withFlag = hashing.BooleanHasher.hash(this.displayStepNumbers, result, 31);
        // The running value is passed through each step in field order, so reordering these calls
        // changes every hash.
        int withSteps = com.google.crypto.tink.shaded.protobuf.w0_2.c(this.instructionSteps, withFlag, 31);
        InstructionStepDto note = this.note;
        // The note is added last and contributes 0 when null.
        return withSteps + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentInstructionDto)) {
            return false;
        } else {
            PaymentInstructionDto that = (PaymentInstructionDto)other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!tp.d_2.a0(this.instructionPrompt, that.instructionPrompt)) {
                return false;
            } else if (this.displayStepNumbers != that.displayStepNumbers) {
                return false;
            } else if (!tp.d_2.a0(this.instructionSteps, that.instructionSteps)) {
                return false;
            } else {
                return tp.d_2.a0(this.note, that.note);
            }
        }
    }
}
