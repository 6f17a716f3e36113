package app.transactions;

/** The common type of the gems history screen's events (PaginationEvent). */
public abstract class PaginationEventBase {
}
