/*
 * Data-free cart UI states loading, failed and hidden, compared by identity.
 */
package app.cart;

public final class ScreenEvent extends CartUiState {
   public static final ScreenEvent loading = new ScreenEvent();
   public static final ScreenEvent failed = new ScreenEvent();
   public static final ScreenEvent hidden = new ScreenEvent();
}
