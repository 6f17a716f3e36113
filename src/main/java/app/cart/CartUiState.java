package app.cart;

/** The common type of FilledState, ScreenEvent. */
public abstract class CartUiState {
}
