/*
 * Cart row for the continue-shopping button, carrying only a fixed key.
 */
package app.cart;

import tp.AbstractUntypedDecoder;

public final class ContinueShoppingButton extends CartRow {
   /**
    * Every instance holds this same constant, so all buttons hash alike and present one key to the
    * list.
    */
   public final String key = "continue_button_item";

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContinueShoppingButton)) {
         return false;
      } else {
         ContinueShoppingButton button = (ContinueShoppingButton) other;
         return AbstractUntypedDecoder.areEqual(this.key, button.key);
      }
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContinueShoppingButton(key=");
      builder.append(this.key);
      builder.append(")");
      return builder.toString();
   }
}
