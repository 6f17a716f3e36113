/*
 * Singleton page destination for going back; any BackAction equals any other, and hashCode returns
 * one fixed constant so that equal instances hash alike.
 */
package app.priletia;

/**
 * Destination that navigates back.
 */
public final class BackAction implements PageDestination {
    public static final BackAction instance = new BackAction();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BackAction;
    }

    @Override
    public final int hashCode() {
        return -71989823;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
