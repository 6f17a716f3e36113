/*
 * Shared single instance of a CartProductInfo variant that carries no data.
 */
package app.productbundle;

public final class ProfileImageEmpty extends CartProductInfo {
    public static final ProfileImageEmpty instance = new ProfileImageEmpty();
}
