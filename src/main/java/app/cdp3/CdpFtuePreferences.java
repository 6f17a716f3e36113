/*
 * Holds three first-run flags: one for an intro dialog, one for a how-to screen and one for a
 * wallet dialog. equals compares the flags one by one, and hashCode and toString cover the same
 * three in the same order.
 */
package app.cdp3;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

public final class CdpFtuePreferences {
    public final boolean showIntroDialog;
    public final boolean showCdpFtueHowTo;
    public final boolean showCdpFtueWalletDialog;

    public CdpFtuePreferences(boolean showIntroDialog, boolean showCdpFtueHowTo, boolean showCdpFtueWalletDialog) {
        this.showIntroDialog = showIntroDialog;
        this.showCdpFtueHowTo = showCdpFtueHowTo;
        this.showCdpFtueWalletDialog = showCdpFtueWalletDialog;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CdpFtuePreferences)) {
            return false;
        } else {
            CdpFtuePreferences that = (CdpFtuePreferences)other;
            if (this.showIntroDialog != that.showIntroDialog) {
                return false;
            } else if (this.showCdpFtueHowTo != that.showCdpFtueHowTo) {
                return false;
            } else {
                return this.showCdpFtueWalletDialog == that.showCdpFtueWalletDialog;
            }
        }
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; the first flag's value times 31
        // seeds the chain, the second goes through BooleanHasher with 31, and the third is added
        // at the end.
        int result = Boolean.hashCode(this.showIntroDialog);
        result = BooleanHasher.hashBoolean(this.showCdpFtueHowTo, result * 31, 31);
        return result + Boolean.hashCode(this.showCdpFtueWalletDialog);
    }

    public String toString() {
        // The prefix and the first two flags are appended here; the last flag and the closing
        // parenthesis are handed to w0_2.l.
        return w0_2.l(new StringBuilder("CdpFtuePreferences(showIntroDialog=").append(this.showIntroDialog).append(", showCdpFtueHowTo=")
                .append(this.showCdpFtueHowTo).append(", showCdpFtueWalletDialog="), this.showCdpFtueWalletDialog, ")");
    }
}
