package app.ui.listing;

/** The common type of BackEvent, OrderDetailsEvent. */
public abstract class OrderHistoryEvent {
}
