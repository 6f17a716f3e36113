package profile.edit;

/** The edit-profile screen's event to leave it: back, or the profile saved. */
public final class ProfileNavigationEvent {
    public static final ProfileNavigationEvent INSTANCE = new ProfileNavigationEvent();
}
