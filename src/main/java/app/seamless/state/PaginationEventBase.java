package app.seamless.state;

/** The events of the seamless payment screen (back with a result, dismiss, a payment form). */
public abstract class PaginationEventBase {
}
