package app.cart;

/** The common type of SummaryValue, EmptySummary. */
public abstract class SummaryState {
}
