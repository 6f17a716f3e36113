/*
 * Serializable step of a payment instruction: a required name, an optional value and a
 * copy-enabled flag. PaymentInstructionStepSerializer calls the bitmask constructor after
 * decoding. The three-argument constructor checks only that name is not null.
 */
package app.wallet.ui;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.Intrinsics;

@Serializable
public final class PaymentInstructionStepSerializable {
    public static final PaymentInstructionStepSerializableCompanion Companion = new PaymentInstructionStepSerializableCompanion();
    public final String name;
    public final String value;
    public final boolean isCopyEnabled;

    public PaymentInstructionStepSerializable(int i, String str, String str2, boolean z) {
        // All three fields are required, so i must contain bits 1|2|4 = 7. A step decoded without
        // isCopyEnabled has i = 3 and is rejected.
        if (7 != (i & 7)) {
            AppContextProvider.throwMissingFieldException(i, 7, PaymentInstructionStepSerializer.descriptor);
            throw null;
        }
        this.name = str;
        this.value = str2;
        this.isCopyEnabled = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentInstructionStepSerializable)) {
            return false;
        }
        PaymentInstructionStepSerializable paymentInstructionStepSerializable = (PaymentInstructionStepSerializable) obj;
        return Intrinsics.areEqual(this.name, paymentInstructionStepSerializable.name) && Intrinsics.areEqual(this.value, paymentInstructionStepSerializable.value) && this.isCopyEnabled == paymentInstructionStepSerializable.isCopyEnabled;
    }

    public final int hashCode() {
        // Example: with a null value and copying enabled, the hash is (name.hashCode() * 31) * 31
        // + 1231; with copying disabled, the last term is 1237.
        int hashCode = this.name.hashCode() * 31;
        String str = this.value;
        return Boolean.hashCode(this.isCopyEnabled) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentInstructionStepSerializable(name=");
        sb.append(this.name);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", isCopyEnabled=");
        return w0_2.l(sb, this.isCopyEnabled, ")");
    }

    public PaymentInstructionStepSerializable(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = str2;
        this.isCopyEnabled = z;
    }
}
