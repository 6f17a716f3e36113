/*
 * Stateless back-navigation action: every BackAction equals every other, all share one fixed hash
 * code, and each prints as "Back".
 */
package app.phone2;

public final class BackAction extends NavigationAction {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BackAction);
    }

    @Override
    public final int hashCode() {
        return -1293143312;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
