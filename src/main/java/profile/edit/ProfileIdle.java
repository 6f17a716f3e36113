/*
 * Single shared instance of a CartLinesTracker subtype that adds no members of its own.
 */
package profile.edit;

public final class ProfileIdle extends CartLinesTracker {
    public static final ProfileIdle INSTANCE = new ProfileIdle();
}
