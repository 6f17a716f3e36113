/*
 * Two shared event instances, Saved and Cancelled, with no fields of their own.
 */
package app.password;

public final class PasswordEvent extends PasswordEventBase {

    public static final PasswordEvent Saved = new PasswordEvent();
    public static final PasswordEvent Cancelled = new PasswordEvent();

}
