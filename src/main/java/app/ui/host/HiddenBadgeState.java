/*
 * Stateless hidden variant of ProductBadgeState, used through HIDDEN; all instances compare equal
 * and share one fixed hash.
 */
package app.ui.host;

public final class HiddenBadgeState extends ProductBadgeState {
    public static final HiddenBadgeState HIDDEN = new HiddenBadgeState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HiddenBadgeState;
    }

    @Override
    public final int hashCode() {
        return 1835873935;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
