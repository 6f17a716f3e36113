/*
 * Stateless singleton NavigationAction. Any BackAction equals any other, the hash is a fixed
 * constant, and the text is Back.
 */
package app.navigation2;

public final class BackAction extends NavigationAction {
    public static final BackAction INSTANCE = new BackAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BackAction);
    }

    @Override
    public final int hashCode() {
        return 348775497;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
