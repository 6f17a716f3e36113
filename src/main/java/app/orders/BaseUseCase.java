/*
 * Abstract PagingController subtype that adds no members, and OrdersHistoryUseCase extends it.
 */
package app.orders;

import app.loader.PagingController;

public abstract class BaseUseCase extends PagingController {
}
