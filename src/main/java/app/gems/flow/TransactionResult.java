package app.gems.flow;

/** The common type of ErrorResult, PendingResult, SuccessResult. */
public abstract class TransactionResult {
}
