/*
 * Fee breakdown for an entered amount: the fee in gems, the resulting final amount and the fee
 * rule that produced them. amountChangeRequested passes this fee rule on when it recomputes the
 * summary.
 */
package app.gems.transfer;

import app.payments.Discount;

import hashing.BooleanHasher;

public final class TransferSummary {
    public final long feeAmount;
    public final long finalTransferAmount;
    public final Discount gemsTransferFee;

    public TransferSummary(long feeAmount, long finalTransferAmount, Discount gemsTransferFee) {
        tp.d_2.s0(gemsTransferFee, "gemsTransferFee");
        this.gemsTransferFee = gemsTransferFee;
        this.feeAmount = feeAmount;
        this.finalTransferAmount = finalTransferAmount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransferSummary)) {
            return false;
        }
        TransferSummary other = (TransferSummary) o;
        Discount gemsTransferFee = other.gemsTransferFee;
        if (!tp.d_2.a0(this.gemsTransferFee, gemsTransferFee)) {
            return false;
        }
        if (this.feeAmount != other.feeAmount) {
            return false;
        }
        if (this.finalTransferAmount != other.finalTransferAmount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from gemsTransferFee, the field equals compares first, then folds in
        // feeAmount, with finalTransferAmount added last. Two summaries whose three fields are all
        // equal get the same hash.
        int hash = this.gemsTransferFee.hashCode() * 31;
        int feeHash = BooleanHasher.accumulate(this.feeAmount, hash, 31);
        return Long.hashCode(this.finalTransferAmount) + feeHash;
    }

    @Override
    public final String toString() {
        return "TransferSummary(gemsTransferFee=" + this.gemsTransferFee + ", feeAmount=" + this.feeAmount + ", finalTransferAmount=" + this.finalTransferAmount + ")";
    }
}
