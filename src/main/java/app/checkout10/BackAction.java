/*
 * Stateless singleton back action for the wallet screens, sent by CyvoZaWebViewModel on load and
 * on error dismissal; equality is by type alone, with a fixed hash and the text "Back".
 */
package app.checkout10;

public final class BackAction extends WalletAction {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackAction)) {
            return false;
        }
        BackAction backAction = (BackAction) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return -927219024;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
