/*
 * Single shared event that DeleteAccountSuccessViewModel sends when it loads.
 */
package app.deleteaccount;

public final class DeleteAccountSuccessEvent extends DeleteAccountEvent {
    public static final DeleteAccountSuccessEvent instance = new DeleteAccountSuccessEvent();
}
