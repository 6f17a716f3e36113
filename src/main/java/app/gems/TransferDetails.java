/*
 * An immutable value describing a transfer for display: initials, an optional image URL, the
 * recipient e-mail, the transfer amount and the remaining balance. Equality, hash and text all
 * cover the five fields, so two instances that differ only in imageUrl are unequal.
 */
package app.gems;

import app.ui.auth.ModuleDsl;

import fields.HashUtils;

import hashing.BooleanHasher;

import tp.Intrinsics;

public final class TransferDetails {
    public final String initials;
    public final String imageUrl;
    public final String email;
    public final long finalTransferAmount;
    public final long remainingBalance;

    /**
     * Only initials and email are null-checked; imageUrl may be null. The argument order puts the
     * two longs in first and fourth place.
     */
    public TransferDetails(long finalTransferAmount, String initials, String imageUrl, long remainingBalance, String email) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(email, "email");
        this.initials = initials;
        this.imageUrl = imageUrl;
        this.email = email;
        this.finalTransferAmount = finalTransferAmount;
        this.remainingBalance = remainingBalance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return o instanceof TransferDetails && Intrinsics.areEqual(this.initials, ((TransferDetails)o).initials) && Intrinsics.areEqual(this.imageUrl, ((TransferDetails)o).imageUrl) && Intrinsics.areEqual(this.email, ((TransferDetails)o).email) && this.finalTransferAmount == ((TransferDetails)o).finalTransferAmount && this.remainingBalance == ((TransferDetails)o).remainingBalance;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null imageUrl contributes 0, so the hash is defined without an image. For example,
        // initials hashing to 3 with no image give (3*31 + 0)*31 = 2883 before the e-mail, amount
        // and balance are folded in.
        int hash = (this.initials.hashCode() * 0x1F + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode())) * 0x1F;
        return Long.hashCode(this.remainingBalance) + BooleanHasher.combineLong(this.finalTransferAmount, HashUtils.combineString(this.email, hash, 0x1F), 0x1F);
    }

    @Override

    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferDetails(initials=");
        sb.append(this.initials);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", finalTransferAmount=");
        sb.append(this.finalTransferAmount);
        sb.append(", remainingBalance=");
        return ModuleDsl.appendAndBuild(sb, this.remainingBalance, ")");
    }
}
