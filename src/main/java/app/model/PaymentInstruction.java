/*
 * Immutable instruction block holding an optional prompt, a displayStepNumbers flag, a list of
 * steps and an optional note step. equals compares the four fields in order, and hashCode folds
 * them with 31 in the same order, so equal instances hash alike. toString prints each field.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;
import hashing.BooleanHasher;

public final class PaymentInstruction {
    public final String prompt;
    public final boolean displayStepNumbers;
    /**
     * Declared as a raw List, but the only constructor accepts an ArrayList, so this reference is
     * whatever ArrayList the caller passed and is shared with that caller.
     */
    public final List steps;
    /**
     * Optional. A null note adds 0 to hashCode.
     */
    public final PaymentInstructionStep note;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInstruction)) {
            return false;
        }
        PaymentInstruction paymentInstruction = (PaymentInstruction) other;

        if (!AbstractUntypedDecoder.areEqual(this.prompt, paymentInstruction.prompt)) {
            return false;
        }
        if (this.displayStepNumbers != paymentInstruction.displayStepNumbers) {
            return false;
        }

        if (!AbstractUntypedDecoder.areEqual(this.steps, paymentInstruction.steps)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.note, paymentInstruction.note);
    }

    @Override
    public final int hashCode() {
        String str = this.prompt;
        int i = 0;
        // prompt may be null, which starts the hash at 0. BooleanHasher then folds
        // displayStepNumbers into 0 * 31.
        int hashCode = str != null ? str.hashCode() : 0;
        int f = BooleanHasher.combineHash(this.displayStepNumbers, hashCode * 31, 31);
        int c = w0_2.c(this.steps, f, 31);
        PaymentInstructionStep paymentInstructionStep = this.note;
        if (paymentInstructionStep != null) {
            i = paymentInstructionStep.hashCode();
        }
        // The note's hash is added last with no trailing multiply. i stays 0 when note is null.
        return (c + i);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentInstruction(prompt=");
        sb.append(this.prompt);
        sb.append(", displayStepNumbers=");
        sb.append(this.displayStepNumbers);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No argument is checked here, so prompt, steps and note may all arrive null.
     */
    public PaymentInstruction(String str, boolean z, ArrayList arrayList, PaymentInstructionStep paymentInstructionStep) {
        this.prompt = str;
        this.displayStepNumbers = z;
        this.steps = arrayList;
        this.note = paymentInstructionStep;
    }
}
