/*
 * Stateless GemsTransferState singleton that GemsTransferEnterOtpViewModel.load sends as a view
 * event.
 */
package app.verify;

public final class GemsTransferEmptyState extends GemsTransferState
{

    public static final GemsTransferEmptyState INSTANCE = new GemsTransferEmptyState();
}
