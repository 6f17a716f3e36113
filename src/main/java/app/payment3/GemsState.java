/*
 * ExtraInfo holding a gems price, the current balance, whether the balance suffices and whether to
 * show it; all four values take part in equality, hashing and toString.
 */
package app.payment3;

public final class GemsState implements ExtraInfo {
    public final long gemsPrice;
    public final boolean isSufficientGemsBalance;
    public final boolean showBalance;
    public final long balance;

    /**
     * Parameters come as price, balance, sufficiency flag and display flag, which differs from the
     * field declaration order.
     */
    public GemsState(long j, long j2, boolean z, boolean z2) {
        this.gemsPrice = j;
        this.balance = j2;
        this.isSufficientGemsBalance = z;
        this.showBalance = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GemsState)) {
            return false;
        }
        GemsState gemsState = (GemsState) obj;
        // Compares the two longs first and then the two flags; any mismatch returns false.
        if (this.gemsPrice != gemsState.gemsPrice) {
            return false;
        }
        if (this.balance != gemsState.balance) {
            return false;
        }
        if (this.isSufficientGemsBalance == gemsState.isSufficientGemsBalance) {
            return this.showBalance == gemsState.showBalance;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(gemsPrice) * 31, so a price of 100 gives 3100. It folds in
        // balance and isSufficientGemsBalance through sp.l_2, then adds
        // Boolean.hashCode(showBalance), which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showBalance) + sp.l_2.f(this.isSufficientGemsBalance, sp.l_2.e(this.balance, Long.hashCode(this.gemsPrice) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Gems(gemsPrice=");
        sb.append(this.gemsPrice);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", isSufficientGemsBalance=");
        sb.append(this.isSufficientGemsBalance);
        sb.append(", showBalance=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.l(sb, this.showBalance, ")");
    }
}
