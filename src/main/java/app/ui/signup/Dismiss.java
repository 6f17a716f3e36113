/*
 * Stateless register event with one shared instance, sent by RegisterViewModel.load.
 */
package app.ui.signup;

public final class Dismiss extends RegisterEvent {

   public static final Dismiss instance = new Dismiss();
}
