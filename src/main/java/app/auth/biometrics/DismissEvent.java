/*
 * Field-less action with a shared INSTANCE, sent when the biometrics screen loads.
 */
package app.auth.biometrics;

public final class DismissEvent extends AuthAction {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
