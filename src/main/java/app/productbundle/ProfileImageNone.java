/*
 * Shared single instance of a ProfileImage variant that has no fields.
 */
package app.productbundle;

public final class ProfileImageNone extends ProfileImage {
    public static final ProfileImageNone instance = new ProfileImageNone();
}
