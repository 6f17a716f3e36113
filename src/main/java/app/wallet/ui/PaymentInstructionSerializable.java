/*
 * Serializable form of a payment instruction: an optional prompt, a flag for numbering steps, a
 * list of steps and an optional note step. PaymentInstructionSerializer uses the int-first
 * constructor when decoding, and that constructor checks a bitmask of which fields were read. The
 * other constructor builds an instance directly without any checks. The static childSerializers
 * array supplies the steps serializer at index 2, which the serializer also uses.
 */
package app.wallet.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import hashing.BooleanHasher;
import nu.AppContextProvider;
import tp.Intrinsics;

@Serializable
public final class PaymentInstructionSerializable {
    public static final PaymentInstructionSerializableCompanion Companion;
    public static final KSerializer[] childSerializers;
    public final String prompt;
    public final boolean displayStepNumbers;
    public final List steps;
    public final PaymentInstructionStepSerializable note;

    static {
        Companion = new PaymentInstructionSerializableCompanion();
        // Only slot 2 is filled. The serializer reads this slot for steps and builds its own
        // serializers for the other three fields.
        childSerializers = new KSerializer[]{null, null, new ew.d_2(PaymentInstructionStepSerializer.INSTANCE, 0), null};
    }

    public PaymentInstructionSerializable(int i, String str, boolean z, List list, PaymentInstructionStepSerializable paymentInstructionStepSerializable) {
        // Bit n of i is set when field n was decoded, and all four fields are required, so i must
        // have the low bits 1|2|4|8 = 15. Example: a payload without note gives i = 7, and 7 & 15
        // = 7 fails the check.
        if (15 != (i & 15)) {
            AppContextProvider.throwMissingFieldException(i, 15, PaymentInstructionSerializer.descriptor);
            // If the helper returns instead of throwing, throw null still stops construction with
            // a NullPointerException.
            throw null;
        }
        this.prompt = str;
        this.displayStepNumbers = z;
        this.steps = list;
        this.note = paymentInstructionStepSerializable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInstructionSerializable)) {
            return false;
        }
        PaymentInstructionSerializable paymentInstructionSerializable = (PaymentInstructionSerializable) obj;
        return Intrinsics.areEqual(this.prompt, paymentInstructionSerializable.prompt) && this.displayStepNumbers == paymentInstructionSerializable.displayStepNumbers && Intrinsics.areEqual(this.steps, paymentInstructionSerializable.steps) && Intrinsics.areEqual(this.note, paymentInstructionSerializable.note);
    }

    public final int hashCode() {
        String str = this.prompt;
        int hashCode = str == null ? 0 : str.hashCode();
        PaymentInstructionStepSerializable paymentInstructionStepSerializable = this.note;
        return (paymentInstructionStepSerializable != null ? paymentInstructionStepSerializable.hashCode() : 0) + w0_2.c(this.steps, BooleanHasher.combine(this.displayStepNumbers, hashCode * 31, 31), 31);
    }

    public final String toString() {
        return "PaymentInstructionSerializable(prompt=" + this.prompt + ", displayStepNumbers=" + this.displayStepNumbers + ", steps=" + this.steps + ", note=" + this.note + ")";
    }

    public PaymentInstructionSerializable(String str, boolean z, ArrayList arrayList, PaymentInstructionStepSerializable paymentInstructionStepSerializable) {
        this.prompt = str;
        this.displayStepNumbers = z;
        this.steps = arrayList;
        this.note = paymentInstructionStepSerializable;
    }
}
