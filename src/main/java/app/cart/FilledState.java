/*
 * Cart UI state for a cart with rows: the row list, a summary state and whether the removal toast
 * shows. The constructor also derives totalQuantity from the rows, and copy rebuilds a state from
 * an old one with a bit mask choosing which arguments to ignore.
 */
package app.cart;

import tp.AbstractUntypedDecoder;

import java.util.ArrayList;
import java.util.List;

public final class FilledState extends CartUiState {
   public final List items;
   public final SummaryState summaryState;
   public final boolean removeSuccessToastVisibility;
   /**
    * Derived in the constructor and left out of equals and hashCode, since equal item lists give
    * the same sum.
    */
   public final int totalQuantity;

   public FilledState(List items, SummaryState summaryState, boolean removeSuccessToastVisibility) {
      super();
      AbstractUntypedDecoder.checkNotNullParameter(items, "items");
      this.items = items;
      this.summaryState = summaryState;
      this.removeSuccessToastVisibility = removeSuccessToastVisibility;
      Iterable iterable = (Iterable) items;
      ArrayList cartItems = new ArrayList<>();
      // Only CartListItem rows count; for rows [item with quantity 2, continue button, item with
      // quantity 3] totalQuantity is 5, and a list with no items gives 0.
      for (Object item : iterable) {
         if (item instanceof CartListItem) {
            cartItems.add(item);
         }
      }

      int total = 0;
      for (CartListItem item : (ArrayList<CartListItem>) cartItems) {
         total += item.quantitySelectorState.quantity;
      }

      this.totalQuantity = total;
   }

   /**
    * Mask bit 1 keeps the old items, bit 2 the old summary, bit 4 the old toast flag; unset bits
    * take the argument. Example: mask 3 with visibility true keeps items and summary and shows the
    * toast.
    */
   public static FilledState copy(FilledState state, ArrayList newItems, SummaryState summaryState, boolean removeSuccessToastVisibility, int mask) {
      List items = newItems;
      if ((mask & 1) != 0) {
         items = state.items;
      }

      if ((mask & 2) != 0) {
         summaryState = state.summaryState;
      }

      boolean visibility = (mask & 4) != 0 ? state.removeSuccessToastVisibility : removeSuccessToastVisibility;
      AbstractUntypedDecoder.checkNotNullParameter(items, "items");
      AbstractUntypedDecoder.checkNotNullParameter(summaryState, "summaryState");
      return new FilledState(items, summaryState, visibility);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilledState)) {
         return false;
      } else {
         FilledState state = (FilledState) other;
         if (!AbstractUntypedDecoder.areEqual(this.items, state.items)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.summaryState, state.summaryState)) {
            return false;
         } else {
            return this.removeSuccessToastVisibility == state.removeSuccessToastVisibility;
         }
      }
   }

   @Override
   public final int hashCode() {
      int itemsHash = this.items.hashCode() * 31;
      int summaryHash = (this.summaryState.hashCode() + itemsHash) * 31;
      return Boolean.hashCode(this.removeSuccessToastVisibility) + summaryHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Filled(items=");
      builder.append(this.items);
      builder.append(", summaryState=");
      builder.append(this.summaryState);
      builder.append(", removeSuccessToastVisibility=");
      builder.append(this.removeSuccessToastVisibility);
      builder.append(")");
      return builder.toString();
   }
}
