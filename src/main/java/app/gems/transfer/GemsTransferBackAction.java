/*
 * Singleton back-navigation event, sent by the view model's load and goBackButtonClicked methods.
 */
package app.gems.transfer;

public final class GemsTransferBackAction extends GemsTransferEvent {
    public static final GemsTransferBackAction INSTANCE = new GemsTransferBackAction();
}
