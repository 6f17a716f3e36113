/*
 * Request data for changing one cart item's quantity for a recipient. itemId and
 * recipientIdentifier go through checkNotNullParameter, while newQuantity is taken as is with no
 * range check.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class UpdateCartItemData {
   public final String itemId;
   public final int newQuantity;
   public final String recipientIdentifier;

   public UpdateCartItemData(String itemId, int newQuantity, String recipientIdentifier) {
      AbstractUntypedDecoder.checkNotNullParameter(itemId, "itemId");
      AbstractUntypedDecoder.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
      this.itemId = itemId;
      this.newQuantity = newQuantity;
      this.recipientIdentifier = recipientIdentifier;
   }

   @Override
   public String toString() {
      return "UpdateCartItemData(itemId=" + this.itemId + ", newQuantity=" + this.newQuantity + ", recipientIdentifier=" + this.recipientIdentifier + ")";
   }

   @Override
   public int hashCode() {
      // With itemId "a", newQuantity 2 and recipientIdentifier "b", the hash is (97 * 31 + 2) * 31
      // + 98 = 93377.
      return (this.itemId.hashCode() * 31 + Integer.hashCode(this.newQuantity)) * 31 + this.recipientIdentifier.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateCartItemData) {
            UpdateCartItemData that = (UpdateCartItemData)other;
            // Quantity is compared with ==, so the same item with a different count is a different
            // value.
            if (AbstractUntypedDecoder.areEqual(this.itemId, that.itemId) && this.newQuantity == that.newQuantity && AbstractUntypedDecoder.areEqual(this.recipientIdentifier, that.recipientIdentifier)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
