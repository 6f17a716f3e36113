/*
 * Cart feedback carrying one item id; equality and hashing go by that id alone.
 */
package app.cart;

import tp.AbstractUntypedDecoder;

public final class VisibleState extends CartFeedback {
   public final String itemId;

   public VisibleState(String itemId) {
      super();
      // itemId is null-checked here, and hashCode calls itemId.hashCode() directly.
      AbstractUntypedDecoder.checkNotNullParameter(itemId, "itemId");
      this.itemId = itemId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisibleState)) {
         return false;
      } else {
         VisibleState state = (VisibleState) other;
         return AbstractUntypedDecoder.areEqual(this.itemId, state.itemId);
      }
   }

   /**
    * Two feedback values with equal id strings therefore share a hash, whichever instances they
    * are.
    */
   @Override
   public final int hashCode() {
      return this.itemId.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Visible(itemId=");
      builder.append(this.itemId);
      builder.append(")");
      return builder.toString();
   }
}
