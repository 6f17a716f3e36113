/*
 * Abstract PagingController base with no members, extended by GemsTransactionHistoryLoader.
 */
package app.transactions2;

import app.loader.PagingController;

public abstract class TransactionHistoryUseCase
extends PagingController {
}
