package app.order;

/** The common type of Loaded, OrderDetailState. */
public abstract class OrderDetailUiState {
}
