/*
 * Stateless action for going back with a success result: every instance equals every other, all
 * share one fixed hash code, and each prints as "BackWithSuccessResult".
 */
package app.phone2;

public final class BackWithSuccessAction extends NavigationAction {
    public static final BackWithSuccessAction INSTANCE = new BackWithSuccessAction();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BackWithSuccessAction);
    }

    @Override
    public final int hashCode() {
        return -1788845622;
    }

    @Override
    public final String toString() {
        return "BackWithSuccessResult";
    }
}
