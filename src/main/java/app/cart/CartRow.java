/*
 * Base type for cart list rows, each of which supplies a string key.
 */
package app.cart;

public abstract class CartRow {
   public abstract String getKey();
}
