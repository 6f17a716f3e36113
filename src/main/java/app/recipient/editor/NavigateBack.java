/*
 * Singleton event with no payload, and every sender shares INSTANCE.
 */
package app.recipient.editor;

public final class NavigateBack extends RecipientEvent {
   public static final NavigateBack INSTANCE = new NavigateBack();
}
