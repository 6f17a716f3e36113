/*
 * Singleton navigation action meaning close. Equality goes by type alone, so every CloseAction
 * equals INSTANCE, and the constant hash code stays consistent with that.
 */
package app.faq;

public final class CloseAction extends FaqNavigationAction {
    public static final CloseAction INSTANCE = new CloseAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof CloseAction;
    }

    @Override
    public final int hashCode() {
        return -176747481;
    }

    @Override
    public final String toString() {
        return "Close";
    }
}
