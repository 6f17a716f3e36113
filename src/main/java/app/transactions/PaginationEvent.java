/*
 * Two shared event instances sent as view events from the pagination screen.
 */
package app.transactions;

public final class PaginationEvent extends PaginationEventBase {
    public static final PaginationEvent GO_BACK = new PaginationEvent();
    public static final PaginationEvent GO_SHOPPING = new PaginationEvent();
}
