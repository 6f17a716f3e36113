/*
 * MainAction holding one gemsInitiallyVisible flag, with equality, hash and text based solely on
 * that flag. For example, WalletAction(true) prints as Wallet(gemsInitiallyVisible=true) and
 * equals any other WalletAction(true).
 */
package app.navigation2;

public final class WalletAction extends MainAction {
    public final boolean gemsInitiallyVisible;

    public WalletAction(boolean gemsInitiallyVisible) {
        this.gemsInitiallyVisible = gemsInitiallyVisible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof WalletAction) && this.gemsInitiallyVisible == ((WalletAction) obj).gemsInitiallyVisible;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.gemsInitiallyVisible);
    }

    public final String toString() {
        return "Wallet(gemsInitiallyVisible=" + this.gemsInitiallyVisible + ")";
    }
}
