/*
 * Summary state carrying no amounts, offered as the shared instance empty.
 */
package app.cart;


public final class EmptySummary extends SummaryState {
   public static final EmptySummary empty = new EmptySummary();
}
