/*
 * Immutable snapshot of the transfer form once data is available: the gem balance, the email and
 * amount field states, the fee summary and whether the transfer button is enabled. The view model
 * never edits a snapshot. Each change goes through copy, whose mask picks which fields come from
 * the old snapshot, and the result replaces the value in the state flow.
 */
package app.gems.transfer;

import app.ui.input.TextFieldState;

public final class GemsTransferLoaded extends GemsTransferState {

    /**
     * Serves as the upper bound for a valid amount in amountChangeRequested.
     */
    public final long gemsBalance;
    public final TextFieldState emailFieldState;
    public final TextFieldState amountFieldState;
    public final TransferSummary transferSummary;
    public final boolean transferGemsButtonEnabled;

    public GemsTransferLoaded(long gemsBalance, TextFieldState emailFieldState, TextFieldState amountFieldState, TransferSummary transferSummary, boolean enabled) {
        this.gemsBalance = gemsBalance;
        this.emailFieldState = emailFieldState;
        this.amountFieldState = amountFieldState;
        this.transferSummary = transferSummary;
        this.transferGemsButtonEnabled = enabled;
    }

    /**
     * A set mask bit keeps the source's field and a clear bit takes the argument: 1 balance, 2
     * email, 4 amount, 8 summary, 16 enabled. The callers shown use 29 (new email), 19 (new amount
     * and summary) and 15 (new button flag).
     */
    public static GemsTransferLoaded copy(GemsTransferLoaded source, TextFieldState email, TextFieldState amount, TransferSummary summary, boolean enabled, int mask) {
        // There is no balance argument, so with bit 1 clear the balance becomes 0; every mask used
        // by the callers here is odd.
        long gemsBalance = (mask & 1) != 0 ? source.gemsBalance : 0L;
        if ((mask & 2) != 0) {
            email = source.emailFieldState;
        }
        TextFieldState emailFieldState = email;
        if ((mask & 4) != 0) {
            amount = source.amountFieldState;
        }
        TextFieldState amountFieldState = amount;
        if ((mask & 8) != 0) {
            summary = source.transferSummary;
        }
        TransferSummary transferSummary = summary;
        // Arguments whose bit is set are ignored, which is why callers pass null and false in
        // those positions.
        if ((mask & 16) != 0) {
            enabled = source.transferGemsButtonEnabled;
        }
        boolean transferGemsButtonEnabled = enabled;
        tp.d_2.s0(emailFieldState, "emailFieldState");
        tp.d_2.s0(amountFieldState, "amountFieldState");
        tp.d_2.s0(transferSummary, "transferSummary");
        return new GemsTransferLoaded(gemsBalance, emailFieldState, amountFieldState, transferSummary, transferGemsButtonEnabled);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GemsTransferLoaded)) {
            return false;
        }
        GemsTransferLoaded other = (GemsTransferLoaded) o;
        long gemsBalance = other.gemsBalance;
        if (this.gemsBalance != gemsBalance) {
            return false;
        }
        if (!tp.d_2.a0(this.emailFieldState, other.emailFieldState)) {
            return false;
        }
        if (!tp.d_2.a0(this.amountFieldState, other.amountFieldState)) {
            return false;
        }
        if (!tp.d_2.a0(this.transferSummary, other.transferSummary)) {
            return false;
        }
        if (this.transferGemsButtonEnabled != other.transferGemsButtonEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.gemsBalance);
        // This is a standard 31-multiplier chain over the same five fields as equals, in
        // declaration order.
        int emailHash = (this.emailFieldState.hashCode() + (hashCode * 31)) * 31;
        int amountHash = (this.amountFieldState.hashCode() + emailHash) * 31;
        int summaryHash = (this.transferSummary.hashCode() + amountHash) * 31;
        return Boolean.hashCode(this.transferGemsButtonEnabled) + summaryHash;
    }

    @Override
    public final String toString() {
        long gemsBalance = this.gemsBalance;
        TextFieldState emailState = this.emailFieldState;
        TextFieldState amountState = this.amountFieldState;
        TransferSummary summary = this.transferSummary;
        boolean transferGemsButtonEnabled = this.transferGemsButtonEnabled;
        // The prefix is Loaded, not the full class name.
        StringBuilder sb = new StringBuilder("Loaded(gemsBalance=");
        sb.append(gemsBalance);
        sb.append(", emailFieldState=");
        sb.append(emailState);
        sb.append(", amountFieldState=");
        sb.append(amountState);
        sb.append(", transferSummary=");
        sb.append(summary);
        sb.append(", transferGemsButtonEnabled=");
        sb.append(transferGemsButtonEnabled);
        sb.append(")");
        return sb.toString();
    }
}
