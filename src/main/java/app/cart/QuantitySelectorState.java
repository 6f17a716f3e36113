/*
 * Quantity stepper state: the count and three enable flags, for the selector and its plus and
 * minus buttons. copy derives a new state from an old one by bit mask, and equals, hashCode and
 * toString cover all four fields.
 */
package app.cart;

import hashing.BooleanHasher;

public final class QuantitySelectorState {
   /**
    * No range check is made here; FilledState adds this value from each cart row into
    * totalQuantity.
    */
   public final int quantity;
   public final boolean enabled;
   public final boolean plusButtonEnabled;
   public final boolean minusButtonEnabled;

   public QuantitySelectorState(int quantity, boolean enabled, boolean plusButtonEnabled, boolean minusButtonEnabled) {
      this.quantity = quantity;
      this.enabled = enabled;
      this.plusButtonEnabled = plusButtonEnabled;
      this.minusButtonEnabled = minusButtonEnabled;
   }

   // Flags that are not set in the mask turn the corresponding boolean off.
   public static QuantitySelectorState copy(QuantitySelectorState state, int quantity, int mask) {
      // Bit 1 keeps the old quantity, otherwise the argument is used. Example: copy(s, 5, 14)
      // gives quantity 5 with all three flags copied from s, while copy(s, 5, 0) gives quantity 5
      // with every flag false.
      int newQuantity = (mask & 1) != 0 ? state.quantity : quantity;
      boolean enabled = (mask & 2) != 0 ? state.enabled : false;
      boolean plusButtonEnabled = (mask & 4) != 0 ? state.plusButtonEnabled : false;
      boolean minusButtonEnabled = (mask & 8) != 0 ? state.minusButtonEnabled : false;
      return new QuantitySelectorState(newQuantity, enabled, plusButtonEnabled, minusButtonEnabled);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuantitySelectorState)) {
         return false;
      } else {
         QuantitySelectorState state = (QuantitySelectorState) other;
         if (this.quantity != state.quantity) {
            return false;
         } else if (this.enabled != state.enabled) {
            return false;
         } else if (this.plusButtonEnabled != state.plusButtonEnabled) {
            return false;
         } else {
            return this.minusButtonEnabled == state.minusButtonEnabled;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four fields with multiplier 31, quantity first and minusButtonEnabled last.
      int hash = Integer.hashCode(this.quantity) * 31;
      int enabledHash = BooleanHasher.combine(this.enabled, hash, 31);
      int plusHash = BooleanHasher.combine(this.plusButtonEnabled, enabledHash, 31);
      return Boolean.hashCode(this.minusButtonEnabled) + plusHash;
   }

   @Override
   public final String toString() {
      return "QuantitySelectorState(quantity=" + this.quantity + ", enabled=" + this.enabled + ", plusButtonEnabled=" + this.plusButtonEnabled + ", minusButtonEnabled=" + this.minusButtonEnabled + ")";
   }
}
