package transactions;

/**
 * Kind of a placeholder wallet transaction: gift, refund or reward.
 */
public abstract class TransactionType {
}
