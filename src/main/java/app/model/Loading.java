/*
 * Stateless LoadState singleton that declares no equals, hashCode or toString of its own.
 */
package app.model;

public final class Loading extends LoadState {
    public static final Loading INSTANCE = new Loading();

}
