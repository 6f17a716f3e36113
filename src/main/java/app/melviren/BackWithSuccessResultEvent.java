/*
 * Singleton form event for going back with a success result. equals accepts any instance of this
 * type, and hashCode returns a fixed constant, so all instances compare and hash alike.
 */
package app.melviren;

/**
 * Event to trigger back navigation with a success result.
 */
public final class BackWithSuccessResultEvent extends MelviRenFormEvent {
    /**
     * Singleton instance of [BackWithSuccessResultEvent].
     */
    public static final BackWithSuccessResultEvent INSTANCE;
    static {
        INSTANCE = new BackWithSuccessResultEvent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BackWithSuccessResultEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1580525590;
    }

    @Override
    public final String toString() {
        return "BackWithSuccessResult";
    }
}
