/*
 * Singleton catalog action for going back; any BackAction equals any other, and the fixed hash and
 * "Back" text match that rule.
 */
package app.paywall;

public final class BackAction implements CatalogAction {
    public static final BackAction instance = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BackAction);
    }

    @Override
    public final int hashCode() {
        return 1969656607;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
