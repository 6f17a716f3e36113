/*
 * Singleton navigation action meaning back. Equality goes by type alone, so any BackAction
 * instance equals INSTANCE, and the fixed hash code stays consistent with that.
 */
package app.faq;

public final class BackAction extends FaqNavigationAction {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BackAction;
    }

    @Override
    public final int hashCode() {
        return 1254765739;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
