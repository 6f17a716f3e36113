package app.order;

/** The common type of the order details' events (Back). */
public abstract class OrderDetailEvent {
}
