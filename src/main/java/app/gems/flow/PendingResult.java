/*
 * The pending TransactionResult, with two separate shared instances;
 * PaymentInProgressViewModel.load sends Instance.
 */
package app.gems.flow;

public final class PendingResult extends TransactionResult {
    public static final PendingResult Instance = new PendingResult();
    public static final PendingResult FallbackInstance = new PendingResult();
}
