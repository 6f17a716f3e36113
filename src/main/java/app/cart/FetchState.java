/*
 * Two shared fetch markers, loading and idle, told apart by identity alone.
 */
package app.cart;

public final class FetchState extends PromoBadge {
   public static final FetchState loading = new FetchState();
   public static final FetchState idle = new FetchState();
}
