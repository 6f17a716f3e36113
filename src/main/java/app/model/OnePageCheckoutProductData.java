/*
 * Describes one product in a one-page checkout flow as an immutable value: its id, a ProductType2
 * stored as productType, and a ProductType stored as validationType.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class OnePageCheckoutProductData {
   public final String productId;
   public final ProductType2 productType;
   public final ProductType validationType;

   public OnePageCheckoutProductData(String productId, ProductType2 productType, ProductType validationType) {
      this.productId = productId;
      this.productType = productType;
      this.validationType = validationType;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof OnePageCheckoutProductData)) {
            return false;
         }

         OnePageCheckoutProductData that = (OnePageCheckoutProductData)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.productId, ((OnePageCheckoutProductData)other).productId)) {
            return false;
         }

         // Both type fields are compared by reference with !=, not through objectsEqual.
         if (this.productType != that.productType) {
            return false;
         }

         if (this.validationType != that.validationType) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // All three fields are dereferenced, so none may be null when hashing. The result is
      // (productId hash * 31 + productType hash) * 31 + validationType hash.
      return (this.productId.hashCode() * 31 + this.productType.hashCode()) * 31 + this.validationType.hashCode();
   }

   public String toString() {
      return "OnePageCheckoutProductData(productId=" + this.productId + ", productType=" + this.productType + ", validationType=" + this.validationType + ")";
   }
}
