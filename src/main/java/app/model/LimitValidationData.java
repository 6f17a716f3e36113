/*
 * Immutable request data pairing a recipient and a product bundle with a quantity. Both strings go
 * through checkNotNullParameter, and the int quantity has no range check here.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class LimitValidationData {
   public final String recipientIdentifier;
   public final String productBundleId;
   public final int quantity;

   /**
    * Parameters come in a different order from the fields: quantity first, then the two
    * identifiers.
    */
   public LimitValidationData(int quantity, String recipientIdentifier, String productBundleId) {
      AbstractUntypedDecoder.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
      AbstractUntypedDecoder.checkNotNullParameter(productBundleId, "productBundleId");
      this.recipientIdentifier = recipientIdentifier;
      this.productBundleId = productBundleId;
      this.quantity = quantity;
   }

   @Override
   public String toString() {
      return "LimitValidationData(recipientIdentifier=" + this.recipientIdentifier + ", productBundleId=" + this.productBundleId + ", quantity=" + this.quantity + ")";
   }

   @Override
   public int hashCode() {
      // With recipientIdentifier "a", productBundleId "b" and quantity 3, the hash is (97 * 31 +
      // 98) * 31 + 3 = 96258, because Integer.hashCode returns the int itself.
      return (this.recipientIdentifier.hashCode() * 31 + this.productBundleId.hashCode()) * 31 + Integer.hashCode(this.quantity);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LimitValidationData) {
            LimitValidationData that = (LimitValidationData)other;
            // quantity is compared with ==, so zero and negative quantities are ordinary distinct
            // values.
            if (AbstractUntypedDecoder.areEqual(this.recipientIdentifier, that.recipientIdentifier) && AbstractUntypedDecoder.areEqual(this.productBundleId, that.productBundleId) && this.quantity == that.quantity) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
