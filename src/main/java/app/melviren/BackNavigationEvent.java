package app.melviren;

/**
 * Event to trigger back navigation from the edit chipper form.
 */
public final class BackNavigationEvent extends MelviRenFormEvent {
    /**
     * Singleton instance of [BackNavigationEvent].
     */
    public static final BackNavigationEvent INSTANCE;
    static {
        INSTANCE = new BackNavigationEvent();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, so any instance equals INSTANCE; the constant hashCode keeps
        // that consistent.
        if (!(obj instanceof BackNavigationEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2127165648;
    }

    @Override
    public final String toString() {
        return "Back";
    }
}
