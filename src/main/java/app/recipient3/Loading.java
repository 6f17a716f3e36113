/*
 * Singleton list state with no data, a sibling of Loaded and InitializationError under
 * RecipientsState.
 */
package app.recipient3;

/**
 * Loading state of the recipient list.
 */
public final class Loading extends RecipientsState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Loading)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash agrees with equals, which treats all Loading objects as one.
        return -1443901761;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
