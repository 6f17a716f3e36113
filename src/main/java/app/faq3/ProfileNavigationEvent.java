package app.faq3;

/** The product FAQ sheet's close event: the close button, or no page left to go back to. */
public final class ProfileNavigationEvent {
    public static final ProfileNavigationEvent INSTANCE = new ProfileNavigationEvent();

    @Override
    public final String toString() {
        return "Close";
    }
}
