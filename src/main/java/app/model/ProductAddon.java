/*
 * Describes one add-on subscription as an immutable value with field-by-field equality: a bouquet
 * code, an add-on code, a subscription name, a period and a total price.
 */
package app.model;

import tp.AbstractUntypedDecoder;

import java.math.BigDecimal;

public final class ProductAddon {
   public final String bouquetCode;
   public final String addonCode;
   public final String subscriptionName;
   public final int subscriptionPeriod;
   public final BigDecimal totalPrice;

   public ProductAddon(String bouquetCode, String addonCode, String subscriptionName, int subscriptionPeriod, BigDecimal totalPrice) {
      this.bouquetCode = bouquetCode;
      this.addonCode = addonCode;
      this.subscriptionName = subscriptionName;
      this.subscriptionPeriod = subscriptionPeriod;
      this.totalPrice = totalPrice;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof ProductAddon)) {
            return false;
         }

         ProductAddon that = (ProductAddon)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.bouquetCode, ((ProductAddon)other).bouquetCode)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.addonCode, that.addonCode)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.subscriptionName, that.subscriptionName)) {
            return false;
         }

         // subscriptionPeriod is a primitive int and is compared directly.
         if (this.subscriptionPeriod != that.subscriptionPeriod) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.totalPrice, that.totalPrice)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // bouquetCode and addonCode may be null and then count as 0; subscriptionName and totalPrice
      // are dereferenced and must be non-null.
      String bouquetCode = this.bouquetCode;
      int result;
      if (bouquetCode == null) {
         result = 0;
      } else {
         result = bouquetCode.hashCode();
      }

      String addonCode = this.addonCode;
      int addonHash;
      if (addonCode == null) {
         addonHash = 0;
      } else {
         addonHash = addonCode.hashCode();
      }

      // Combines the fields as (((bouquet * 31 + addon) * 31 + name) * 31 + period) * 31 + price.
      // Example: with both codes null, a name hash of 7, period 12 and a price hash of 4, the
      // result is ((0 + 7) * 31 + 12) * 31 + 4 = 7103.
      result = (result * 31 + addonHash) * 31;
      result = (this.subscriptionName.hashCode() + result) * 31;
      result = (Integer.hashCode(this.subscriptionPeriod) + result) * 31;
      // BigDecimal hashing is scale-sensitive, so totals of 9.9 and 9.90 hash differently.
      return this.totalPrice.hashCode() + result;
   }

   public String toString() {
      return "ProductAddon(bouquetCode=" + this.bouquetCode + ", addonCode=" + this.addonCode + ", subscriptionName=" + this.subscriptionName + ", subscriptionPeriod=" + this.subscriptionPeriod + ", totalPrice=" + this.totalPrice + ")";
   }
}
