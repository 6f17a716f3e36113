/*
 * Serializable record of a gems transfer that holds the entered and final amounts plus the
 * recipient and user emails. It has two constructors: a direct one that rejects null emails, and
 * one that GemsTransferEnterOtpDataSerializer calls with a presence mask. Companion supplies that
 * serializer, and GemsTransferEnterOtpViewModel seeds its user email state from userEmail.
 */
package app.verify;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import hashing.BooleanHasher;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

import kotlinx.serialization.Serializable;

@Serializable
public final class GemsTransferEnterOtpData
{
    public final long enteredTransferAmount;
    public final long finalTransferAmount;

    public final String recipientEmail;
    public final String userEmail;

    public static final GemsTransferEnterOtpDataCompanion Companion =
            new GemsTransferEnterOtpDataCompanion();

    /**
     * The amounts are accepted as any long, including zero or a negative value; only the emails
     * are checked.
     */
    public GemsTransferEnterOtpData(String recipientEmail, String userEmail, long enteredTransferAmount, long finalTransferAmount) {
        AbstractUntypedDecoder.checkParameterNotNull(recipientEmail, "recipientEmail");
        AbstractUntypedDecoder.checkParameterNotNull(userEmail, "userEmail");

        this.enteredTransferAmount = enteredTransferAmount;
        this.finalTransferAmount = finalTransferAmount;
        this.recipientEmail = recipientEmail;
        this.userEmail = userEmail;
    }

    /**
     * Used by deserialize. Bits 1, 2, 4 and 8 mark enteredTransferAmount, finalTransferAmount,
     * recipientEmail and userEmail. For example, seen = 11 (1 | 2 | 8) masks to 11, not 15, so the
     * missing field is reported and no object is built.
     */
    public GemsTransferEnterOtpData(int seen, long enteredTransferAmount, long finalTransferAmount, String recipientEmail, String userEmail) {
        super();
        // all four fields are required; each decoded field sets one of the low four bits
        if (15 != (seen & 0xF)) {
            AppContextProvider.throwMissingFieldException(seen, 15,
                    GemsTransferEnterOtpDataSerializer.descriptor);
            throw null;
        }
        this.enteredTransferAmount = enteredTransferAmount;
        this.finalTransferAmount = finalTransferAmount;
        this.recipientEmail = recipientEmail;
        this.userEmail = userEmail;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GemsTransferEnterOtpData)) {
            return false;
        }
        GemsTransferEnterOtpData that = (GemsTransferEnterOtpData) other;
        // The amounts are compared before the emails, and all four fields must match.
        if (this.enteredTransferAmount != that.enteredTransferAmount) {
            return false;
        }
        if (this.finalTransferAmount != that.finalTransferAmount) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientEmail, that.recipientEmail)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.userEmail, that.userEmail)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Folds the fields in declared order. It starts from Long.hashCode(enteredTransferAmount)
        // times 31 and adds userEmail.hashCode() last, so it depends on the same four fields that
        // equals compares.
        int result = Long.hashCode(this.enteredTransferAmount) * 31;
        result = BooleanHasher.hashLong(this.finalTransferAmount, result, 31);
        result = HashUtils.hashString(this.recipientEmail, result, 31);
        return this.userEmail.hashCode() + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GemsTransferEnterOtpData(enteredTransferAmount=");
        sb.append(this.enteredTransferAmount);
        sb.append(", finalTransferAmount=");
        sb.append(this.finalTransferAmount);
        sb.append(", recipientEmail=");
        sb.append(this.recipientEmail);
        sb.append(", userEmail=");
        return w0_2.j(sb, this.userEmail, ")");
    }
}
