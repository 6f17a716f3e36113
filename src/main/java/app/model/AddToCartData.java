/*
 * Holds the inputs for one add-to-cart request as an immutable value: a product bundle id, a
 * quantity, an optional user-entered amount, a recipient identifier and optional extra recipient
 * info. equals compares every field, and hashCode combines them with the multiply-by-31 scheme, so
 * instances can serve as map keys once the required fields are set.
 */
package app.model;

import tp.AbstractUntypedDecoder;

import java.math.BigDecimal;

public final class AddToCartData {
   public final String productBundleId;
   public final int quantity;
   public final BigDecimal userInputAmount;
   public final String recipientIdentifier;
   public final RecipientExtraInfo recipientExtraInfo;

   public AddToCartData(String productBundleId, int quantity, BigDecimal userInputAmount, String recipientIdentifier, RecipientExtraInfo recipientExtraInfo) {
      this.productBundleId = productBundleId;
      this.quantity = quantity;
      this.userInputAmount = userInputAmount;
      this.recipientIdentifier = recipientIdentifier;
      this.recipientExtraInfo = recipientExtraInfo;
   }

   /**
    * Returns true at once for the same reference and false for any other type. It then checks the
    * fields in declaration order and stops at the first mismatch; quantity is compared as a
    * primitive int.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AddToCartData)) {
            return false;
         }

         AddToCartData that = (AddToCartData)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.productBundleId, ((AddToCartData)other).productBundleId)) {
            return false;
         }

         if (this.quantity != that.quantity) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.userInputAmount, that.userInputAmount)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.recipientIdentifier, that.recipientIdentifier)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.recipientExtraInfo, that.recipientExtraInfo)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // productBundleId and recipientIdentifier are dereferenced, so they must be non-null here.
      // Example: quantity 2 and a bundle hash h give (31h + 2) * 31 before the amount hash is
      // added.
      int result = (Integer.hashCode(this.quantity) + this.productBundleId.hashCode() * 31) * 31;
      BigDecimal amount = this.userInputAmount;
      int amountHash;
      // A null amount contributes 0. BigDecimal hashing depends on scale, so 5.0 and 5.00 give
      // different hashes.
      if (amount == null) {
         amountHash = 0;
      } else {
         amountHash = amount.hashCode();
      }

      result = (result + amountHash) * 31;
      result = (this.recipientIdentifier.hashCode() + result) * 31;
      RecipientExtraInfo extraInfo = this.recipientExtraInfo;
      int extraInfoHash = 0;
      if (extraInfo != null) {
         extraInfoHash = extraInfo.hashCode();
      }

      return result + extraInfoHash;
   }

   public String toString() {
      return "AddToCartData(productBundleId=" + this.productBundleId + ", quantity=" + this.quantity + ", userInputAmount=" + this.userInputAmount + ", recipientIdentifier=" + this.recipientIdentifier + ", recipientExtraInfo=" + this.recipientExtraInfo + ")";
   }
}
