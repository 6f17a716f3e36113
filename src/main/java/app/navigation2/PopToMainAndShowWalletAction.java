/*
 * FloatStateFactory carrying one flag, gemsInitiallyVisible. Instances are equal exactly when
 * their flags match, and the hash and text derive from that flag.
 */
package app.navigation2;

import app.session.FloatStateFactory;

public final class PopToMainAndShowWalletAction extends FloatStateFactory {
    public final boolean gemsInitiallyVisible;

    public PopToMainAndShowWalletAction(boolean gemsInitiallyVisible) {
        this.gemsInitiallyVisible = gemsInitiallyVisible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PopToMainAndShowWalletAction) && this.gemsInitiallyVisible == ((PopToMainAndShowWalletAction) obj).gemsInitiallyVisible;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.gemsInitiallyVisible);
    }

    public final String toString() {
        // For true this yields PopToMainAndShowWallet(gemsInitiallyVisible=true).
        return "PopToMainAndShowWallet(gemsInitiallyVisible=" + this.gemsInitiallyVisible + ")";
    }
}
