/*
 * An AmountOption variant that records a product's original price together with its currency
 * symbol; its toString labels it Free.
 */
package app.model;

import app.work.AmountOption;

import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class FreeProductPrice extends AmountOption {
   public final BigDecimal originalPrice;
   public final String currencySymbol;

   /**
    * Arguments come as currency symbol then price, the reverse of the field order.
    */
   public FreeProductPrice(String currencySymbol, BigDecimal originalPrice) {
      this.originalPrice = originalPrice;
      this.currencySymbol = currencySymbol;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FreeProductPrice)) {
            return false;
         } else {
            FreeProductPrice that = (FreeProductPrice)other;
            if (!AbstractUntypedDecoder.objectsEqual(this.originalPrice, ((FreeProductPrice)other).originalPrice)) {
               return false;
            } else {
               return AbstractUntypedDecoder.objectsEqual(this.currencySymbol, that.currencySymbol);
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      // A null originalPrice counts as 0, but currencySymbol is dereferenced and must be non-null.
      // BigDecimal hashing depends on scale, so 10.0 and 10.00 hash differently.
      BigDecimal price = this.originalPrice;
      int result;
      if (price == null) {
         result = 0;
      } else {
         result = price.hashCode();
      }

      return result * 31 + this.currencySymbol.hashCode();
   }

   public String toString() {
      return "Free(originalPrice=" + this.originalPrice + ", currencySymbol=" + this.currencySymbol + ")";
   }
}
