/*
 * Stateless event with one shared instance, which RecipientViewModel.load sends.
 */
package app.recipient2;

public final class DismissEvent extends RecipientEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
