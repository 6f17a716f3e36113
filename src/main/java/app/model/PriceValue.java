/*
 * The AmountOption variant that holds a concrete price and its currency symbol; toString labels it
 * Value.
 */
package app.model;

import app.work.AmountOption;

import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class PriceValue extends AmountOption {
   public final BigDecimal price;
   public final String currencySymbol;

   /**
    * Arguments come as currency symbol then price, the reverse of the field order.
    */
   public PriceValue(String currencySymbol, BigDecimal price) {
      this.price = price;
      this.currencySymbol = currencySymbol;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PriceValue)) {
            return false;
         }

         PriceValue that = (PriceValue)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.price, ((PriceValue)other).price)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, that.currencySymbol)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // Both fields are dereferenced, so neither may be null when hashing, and the price's
      // BigDecimal scale affects the result.
      return this.price.hashCode() * 31 + this.currencySymbol.hashCode();
   }

   public String toString() {
      return "Value(price=" + this.price + ", currencySymbol=" + this.currencySymbol + ")";
   }
}
