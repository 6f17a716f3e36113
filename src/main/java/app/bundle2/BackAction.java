/*
 * Stateless back-navigation action whose instances are all equal and share one constant hash, so
 * the shared INSTANCE can stand in for any new BackAction.
 */
package app.bundle2;

public final class BackAction extends app.bundle2.NavigationAction {

    public static final app.bundle2.BackAction INSTANCE = new BackAction();

    public BackAction() {
        super();
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -343969361;
    }

    @Override
    public java.lang.String toString() {
        return "Back";
    }
}
