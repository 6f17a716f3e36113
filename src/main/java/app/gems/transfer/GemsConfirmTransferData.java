/*
 * Immutable value handed to the transfer confirm step: recipient details plus three gem amounts.
 * It is built either directly or by GemsConfirmTransferDataSerializer, which passes the second
 * constructor a bitmask of the elements it read. equals, hashCode and toString all cover the same
 * six fields.
 */
package app.gems.transfer;

import app.ui.auth.ModuleDsl;

import fields.HashUtils;

import hashing.BooleanHasher;

import nu.f0_2;

@kotlinx.serialization.Serializable
public final class GemsConfirmTransferData {
    public static final GemsConfirmTransferDataCompanion Companion = new GemsConfirmTransferDataCompanion();
    public final long enteredTransferAmount;
    public final long finalTransferAmount;
    public final String imageKey;
    public final String initials;
    public final long remainingBalance;
    public final String recipientEmail;

    /**
     * The argument order matches the serial element order 0 to 5 used by the serializer, not the
     * order of the field declarations.
     */
    public GemsConfirmTransferData(String recipientEmail, String initials, String imageKey, long enteredTransferAmount, long finalTransferAmount, long remainingBalance) {
        tp.d_2.s0(recipientEmail, "recipientEmail");
        this.recipientEmail = recipientEmail;
        this.initials = initials;
        this.imageKey = imageKey;
        this.enteredTransferAmount = enteredTransferAmount;
        this.finalTransferAmount = finalTransferAmount;
        this.remainingBalance = remainingBalance;
    }

    /**
     * Used by deserialize. seen holds one bit per element, from 1 for recipientEmail up to 32 for
     * remainingBalance.
     */
    public GemsConfirmTransferData(int seen, String recipientEmail, String initials, String imageKey, long enteredTransferAmount, long finalTransferAmount, long remainingBalance) {
        // All six elements are required, so seen must contain 63 (binary 111111). For example, a
        // mask of 59 lacks bit 4 (imageKey) and takes this branch, so no object is built.
        if (63 != (seen & 63)) {
            f0_2.G0(seen, 63, GemsConfirmTransferDataSerializer.descriptor);
            throw null;
        }
        this.recipientEmail = recipientEmail;
        this.initials = initials;
        this.imageKey = imageKey;
        this.enteredTransferAmount = enteredTransferAmount;
        this.finalTransferAmount = finalTransferAmount;
        this.remainingBalance = remainingBalance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GemsConfirmTransferData)) {
            return false;
        }
        GemsConfirmTransferData other = (GemsConfirmTransferData) o;
        String recipientEmail = other.recipientEmail;
        if (!tp.d_2.a0(this.recipientEmail, recipientEmail)) {
            return false;
        }
        if (!tp.d_2.a0(this.initials, other.initials)) {
            return false;
        }
        if (!tp.d_2.a0(this.imageKey, other.imageKey)) {
            return false;
        }
        if (this.enteredTransferAmount != other.enteredTransferAmount) {
            return false;
        }
        if (this.finalTransferAmount != other.finalTransferAmount) {
            return false;
        }
        if (this.remainingBalance != other.remainingBalance) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in the same field order as equals. remainingBalance is
        // added last without a further multiply, so objects that are equal under equals also hash
        // alike.
        int result = this.recipientEmail.hashCode() * 31;
        int hash = HashUtils.accumulate(this.initials, result, 31);
        String imageKeyValue = this.imageKey;
        // A null imageKey contributes 0 instead of having hashCode called on it.
        int imageHash = (hash + (imageKeyValue == null ? 0 : imageKeyValue.hashCode())) * 31;
        int enteredHash = BooleanHasher.accumulate(this.enteredTransferAmount, imageHash, 31);
        int finalHash = BooleanHasher.accumulate(this.finalTransferAmount, enteredHash, 31);
        return Long.hashCode(this.remainingBalance) + finalHash;
    }

    @Override
    public final String toString() {
        // The builder stops at "remainingBalance="; the balance and the closing parenthesis are
        // handed to appendAndBuild to finish the string.
        return ModuleDsl.appendAndBuild(new StringBuilder("GemsConfirmTransferData(recipientEmail=").append(this.recipientEmail).append(", initials=").append(this.initials).append(", imageKey=").append(this.imageKey).append(", enteredTransferAmount=").append(this.enteredTransferAmount).append(", finalTransferAmount=").append(this.finalTransferAmount).append(", remainingBalance="), this.remainingBalance, ")");
    }
}
