/*
 * Singleton menu action whose instances all compare equal, share one fixed hash code and print as
 * "Close".
 */
package app.dialog;

public final class CloseMenuItem extends MenuAction {
    public static final CloseMenuItem INSTANCE = new CloseMenuItem();

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloseMenuItem)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The constant keeps hashCode consistent with equals, which treats every CloseMenuItem as
        // equal.
        return -731869664;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Close";
    }
}
