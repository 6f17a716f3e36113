/*
 * Stateless close action sent by AuthViewModel.load. Any CloseState equals the shared close
 * instance and all share one fixed hash, so comparisons do not depend on identity.
 */
package app.auth2;

public final class CloseState extends AuthNavigationAction {

    public static final CloseState close = new CloseState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CloseState;
    }

    @Override
    public final int hashCode() {
        return 833984665;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
