/*
 * Abstract PagingController subtype that CdpTransactionHistoryUseCase extends, adding nothing of
 * its own.
 */
package evdenex;

import app.loader.PagingController;

public abstract class TransactionUseCaseBase extends PagingController {}
