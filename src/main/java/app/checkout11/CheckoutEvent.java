/*
 * Common base type for checkout events such as NoneEvent and RemoveFromFavoriteToastEvent.
 */
package app.checkout11;

public abstract class CheckoutEvent {
}
